/*
 * Turns any throwable from a network call into a ResponseException that carries a numeric category
 * code and a short user-facing message. Retrofit HTTP failures are matched by status code. JSON
 * and text parse failures, refused connections and TLS handshake failures each get their own
 * category, and anything else is unknown. The message language is picked from the device locale at
 * call time. ObserverSet's HttpResponseFunc calls this and emits the result as an Rx error.
 */
package com.soltavel.smartfamilyapp.model.http;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.text.ParseException;
import java.util.Locale;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 网络异常统一处理
 * ConnectException 连接异常
 * HttpException Http错误
 * JsonParseException JSON解析异常
 * ParseException 数据解析
 */
public class ExceptionHandle {
    /**
     * Any language other than English counts as Chinese, so a French or German device also gets
     * the Chinese text. The locale is read on every call, so a runtime change takes effect at
     * once.
     */
    private static boolean isChinese(){
        return !Locale.getDefault().getLanguage().equals("en");
    }

    /**
     *  http响应错误码
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * Category codes placed in ResponseException.code. Every HTTP failure gets HTTP_ERROR whatever
     * its status, so a caller that needs the exact status must read it from the cause.
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;

        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;

        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;

        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 请求未授权
         */
        private static final int UNAUTHORIZED = 401;

        /**
         * 访问被禁止
         */
        private static final int UNREQUEST = 403;

        /**
         * 未找到(资源不存在)
         */
        private static final int UNFINDSOURCE = 404;

        /**
         * 内部服务错误
         */
        private static final int SEVERERROR = 500;

    }

    /**
     * Checks the throwable's type in a fixed order and returns a new ResponseException that wraps
     * it as the cause; it never returns null. Because the checks use instanceof, a subclass lands
     * in its parent's category, e.g. any subclass of ConnectException is reported as
     * NETWORD_ERROR.
     */
    public static ResponseException handleException(Throwable e) {
        ResponseException ex;
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            ex = new ResponseException(e, ERROR.HTTP_ERROR);
            // Only the message depends on the status: 502 and 503 share one text, and any status
            // not listed, such as 400 or 429, falls to the generic network text.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    ex.message = isChinese()?"未验证":"Not Verified";
                    break;
                case FORBIDDEN:
                    ex.message = isChinese()?"用户未授权":"User Not Authorized";
                    break;
                case NOT_FOUND:
                    ex.message = isChinese()?"服务不存在":"Service Not Found";
                    break;
                case REQUEST_TIMEOUT:
                    ex.message = isChinese()?"请求超时":"Request Timeout";
                    break;
                case GATEWAY_TIMEOUT:
                    ex.message = isChinese()?"网关超时":"Gateway Timeout";
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.message = isChinese()?"服务器内部错误":"Internal Server Error";
                    break;
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                    ex.message = isChinese()?"服务不可用":"Service Unavailable";
                    break;
                default:
                    ex.message = isChinese()?"网络错误":"Network Error";  //均视为网络错误
                    break;
            }
            return ex;
        } else if (e instanceof JsonParseException
                ||e instanceof JSONException
                || e instanceof ParseException) {
            // All three parser exception types collapse into PARSE_ERROR with the same message.
            ex = new ResponseException(e, ERROR.PARSE_ERROR);
            ex.message = isChinese()?"解析错误":"Parse Error";       //均视为解析错误
            return ex;
        } else if(e instanceof ConnectException) {
            ex = new ResponseException(e, ERROR.NETWORD_ERROR);
            ex.message = isChinese()?"连接失败,请检查网络":"Connection Failed, Please Check Network";    //连接失败
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponseException(e, ERROR.SSL_ERROR);
            ex.message = isChinese()?"证书验证失败":"SSL Certificate Verification Failed";     //证书验证失败
            return ex;
        } else {
            // Anything unmatched ends here with UNKNOWN, including socket timeouts, which are not
            // ConnectException.
            ex = new ResponseException(e, ERROR.UNKNOWN);
            ex.message = isChinese()?"未知错误":"Unknown Error";            //未知错误
            return ex;
        }
    }


    /**
     * 约定异常
     */
    public static class ResponseException extends Exception {
        /**
         * One of the ERROR category codes, set once by the constructor.
         */
        public int code;
        /**
         * Separate from Throwable.getMessage(), which still returns the cause's text set by
         * super(throwable). handleException fills this field after construction, so it is null
         * until then.
         */
        public String message;

        public ResponseException(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
