/*
 * Lets the user pick a location on a map and hands the edited FamilyBean back to the caller
 * through a listener. The start method stores the listener in the companion object and launches
 * the screen with the bean in the Intent extras. initView either follows the device's location or
 * shows the point already saved in the bean. Map taps, location fixes and text searches each write
 * coordinates into mData and then ask for a reverse geocode, whose result fills the search field
 * and mData.address. The MapView needs every lifecycle call passed on to it, so each lifecycle
 * override forwards one.
 */
package com.soltavel.smartfamilyapp.view.activity

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ALocationBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.listener.OnResultListener
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult

class LocationActivity : BaseActivity<ALocationBinding>(),
    AMap.OnMyLocationChangeListener,
    GeocodeSearch.OnGeocodeSearchListener {
    /**
     * The bean being edited; latitude and longitude are kept as strings, and the address changes
     * only when a reverse geocode succeeds.
     */
    private lateinit var mData: FamilyBean
    private lateinit var titleBinding: GTitleBinding
    private lateinit var aMap: AMap
    private lateinit var geocoderSearch: GeocodeSearch
    /**
     * Set only by initMap and kept so onDestroy can stop and release it; it stays null when a
     * saved point is shown.
     */
    private var mLocationClient: AMapLocationClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must get onCreate with the saved state before its map is used in initView.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        // The location client is released before the map view, and the safe calls cover screens
        // that never ran initMap.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
        binding.mapView.onDestroy()
        super.onDestroy()
        // The static listener is dropped only when the screen is really closing, so a recreated
        // activity can still report the result.
        if (isFinishing) callBack = null
    }

    override fun initIntent() {
        mData=getSerializable("data",FamilyBean::class.java)
    }

    override fun initView(){
        aMap = binding.mapView.map
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.locationTitle)
        titleBinding.titleRight.setImageResource(R.mipmap.title_right_ok)
        titleBinding.titleRight.visibility = View.VISIBLE
        //初始化地址反和编码
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch.setOnGeocodeSearchListener(this)
        Log.e("Ms123","地址${mData.address}")
        // With no saved point, locate the device; otherwise show the saved point and address.
        if (mData.address.isNullOrEmpty() || mData.latitude.isNullOrEmpty()) {
            initMap()
        } else {
            initAddress()
        }
    }

    private fun initMap() {
        // The privacy show and agree calls come before the location client is constructed below.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        myLocationStyle.showMyLocation(true)
        aMap.isTrafficEnabled = true//显示实时交通状况
        aMap.mapType = AMap.MAP_TYPE_NORMAL//标准地图模式
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.setOnMyLocationChangeListener(this)
        aMap.uiSettings.isMyLocationButtonEnabled = false
        // Turning on my-location makes the map send each fix to onMyLocationChange; its built-in
        // button is hidden.
        aMap.isMyLocationEnabled = true
        // This local value shadows the field and is copied into it so onDestroy can reach it.
        val mLocationClient = AMapLocationClient(this)
        this.mLocationClient = mLocationClient
        mLocationClient.startLocation()
    }

    private fun initAddress() {
        binding.aLocationSearch.setText(mData.address)
        val markerOption = MarkerOptions()
        // Draws one marker at the coordinates in mData; it throws if either coordinate is null.
        aMap.addMarker(
            markerOption.position(LatLng(mData.latitude!!.toDouble(),mData.longitude!!.toDouble())).snippet("DefaultMarker")
        ).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.a_location_map))
        // Centres the camera on the same point at zoom level 15.
        aMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(mData.latitude!!.toDouble(),mData.longitude!!.toDouble()),
                15f
            )
        )
    }

    override fun initEvent(){
        titleBinding.titleBack.setOnClickListener { finish() }
        titleBinding.titleRight.setOnClickListener {
            // Confirming is refused until an address exists; after a map tap it still holds the
            // previous address until the reverse geocode returns.
            if (mData.address.isNullOrEmpty()){
                showToast(getString(R.string.notObtainedLocation))
            }else{
                //回调
                callBack?.onResult(mData)
                finish()
            }
        }
        binding.aLocationSearchDel.setOnClickListener { binding.aLocationSearch.setText("") }
        // A tap stores the new coordinates and asks for their address without waiting for it. It
        // then clears the markers and redraws one at the tap, and the search field keeps the old
        // address until onRegeocodeSearched replaces it.
        aMap.setOnMapClickListener {
            mData.latitude= it.latitude.toString()
            mData.longitude= it.longitude.toString()
             val query = RegeocodeQuery(
                 LatLonPoint(
                     it.latitude,
                     it.longitude
                 ), 200f, GeocodeSearch.AMAP
             )
             geocoderSearch.getFromLocationAsyn(query)
             aMap.clear(true)
             initAddress()
         }
        binding.aLocationSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The search text is geocoded inside the region named by the R.string.China
                // resource; returning true consumes the search action.
                val search = GeocodeQuery(
                    binding.aLocationSearch.text.toString(),
                    getString(R.string.China)
                )
                geocoderSearch.getFromLocationNameAsyn(search)
                true
            } else {
                false
            }
        }
    }

    /**
     * Runs for each fix while my-location is on: it stores the point, requests its address and
     * centres the map on it.
     */
    override fun onMyLocationChange(location: Location) {
         val query = RegeocodeQuery(
             LatLonPoint(
                 location.latitude,
                 location.longitude
             ), 200.0f, GeocodeSearch.AMAP
         )
         geocoderSearch.getFromLocationAsyn(query)
         mData.latitude= location.latitude.toString()
         mData.longitude= location.longitude.toString()
        initAddress()
     }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, rCode: Int) {
        // On failure or an empty result, both the search field and mData.address keep their
        // previous values.
        if (rCode != AMapException.CODE_AMAP_SUCCESS) return
        val formatAddress = regeocodeResult.regeocodeAddress?.formatAddress ?: return
        binding.aLocationSearch.setText(formatAddress)
        mData.address= formatAddress
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {
        if (rCode != AMapException.CODE_AMAP_SUCCESS) return
        val addressList = geocodeResult.geocodeAddressList ?: return
        // Each result clears the map and moves the camera, so only the last one keeps its marker
        // and coordinates; with three results, the third is the one that wins.
        for (geocodeAddress in addressList) {
            aMap.clear(true)
            aMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        geocodeAddress.latLonPoint.latitude,
                        geocodeAddress.latLonPoint.longitude
                    ), 15f
                )
            )
            //在地图中添加marker
            aMap.addMarker(
                MarkerOptions().position(
                    LatLng(
                        geocodeAddress.latLonPoint.latitude,
                        geocodeAddress.latLonPoint.longitude
                    )
                ).snippet("DefaultMarker")
            ).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.a_location_map))
            // The found point is taken as a map tap takes it; its address follows from the lookup.
            mData.latitude = geocodeAddress.latLonPoint.latitude.toString()
            mData.longitude = geocodeAddress.latLonPoint.longitude.toString()
        }
        // Reverse geocoding the last result makes the address match the marker that remains; an
        // empty list sends no request.
        addressList.lastOrNull()?.let {
            geocoderSearch.getFromLocationAsyn(RegeocodeQuery(it.latLonPoint, 200f, GeocodeSearch.AMAP))
        }
    }

    companion object {
        /**
         * Static, so it outlives the Intent and is shared by every instance of the screen.
         */
        private var callBack:OnResultListener? = null
        /**
         * The listener cannot travel in the Intent, so it is kept in the companion object; each
         * call to start replaces the one used when the screen confirms, and closing the screen
         * releases it.
         */
        fun start(context: Activity, data: FamilyBean,callBack: OnResultListener) {
             // Replaces any listener left by an earlier call.
             this.callBack=callBack
            val intent = Intent(context, LocationActivity::class.java)
            val mBundle = Bundle()
            mBundle.putSerializable("data", data)
            intent.putExtras(mBundle)
            context.startActivity(intent)
        }
    }
}
