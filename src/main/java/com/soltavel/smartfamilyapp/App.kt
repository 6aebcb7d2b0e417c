/*
 * Application subclass that publishes itself and the application context through companion fields,
 * opens MQTT on start and closes it in onTerminate, and tracks activities in a set and a stack so
 * finishActivity can close them all.
 */
package com.soltavel.smartfamilyapp

import android.app.Activity
import android.app.Application
import android.content.Context

import com.soltavel.smartfamilyapp.mqtt.MqttHelper

import java.util.HashSet
import java.util.Stack

import kotlin.properties.Delegates

class App : Application() {
    
    private lateinit var activities: HashSet<Activity>
    
    companion object{
        // Reading this before onCreate assigns it throws IllegalStateException.
        var CONTEXT : Context by Delegates.notNull()
        
        private lateinit var instance :App
        fun getInstance() = instance
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Must exist before any registerActivity call.
        activities = HashSet<Activity>()
        CONTEXT = applicationContext
        
        MqttHelper.connectMQTT(CONTEXT)
    }

    private val activityStack = Stack<Activity>()

    fun registerActivity(activity: Activity) {
        activities.add(activity)
        activityStack.add(activity)
    }

    fun unregisterActivity(activity: Activity) {
        activities.remove(activity)
        // A repeated registration leaves one stack entry behind, because the set ignores
        // duplicates and Stack.remove drops only the first match.
        activityStack.remove(activity)
    }

    /**
     * 结束所有Activity
     */
    fun finishActivity() {
        // Entries stay until unregisterActivity runs.
        for (activity in activities) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        
        MqttHelper.disconnectMQTT()
    }
}
