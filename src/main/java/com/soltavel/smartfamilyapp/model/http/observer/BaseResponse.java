/*
 * Gson model for the common status fields of a server reply, res_code and res_error.
 */
package com.soltavel.smartfamilyapp.model.http.observer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @Expose
    @SerializedName("res_code")
    public Integer responseCode;

    @Expose
    @SerializedName("res_error")
    public String responseError;

}
