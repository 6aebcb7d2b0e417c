/*
 * Static helpers for the MQTT code. They build nested generic types for fastjson, read and write
 * strings in the private "tvGateway" preferences file, and measure a TextView. They also convert
 * RGB to HSV, read or set fields and call methods by name through reflection, and convert between
 * binary, int and hex strings. The reflection helpers catch every exception, print it and return a
 * fallback value instead. The methods share no state.
 */
package com.soltavel.smartfamilyapp.mqtt;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Layout;
import android.widget.TextView;

import com.alibaba.fastjson.util.ParameterizedTypeImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class Common {
    /**
     * Nests the types right to left, each one becoming the single type argument of the one before
     * it: buildType(A, B, C) makes B<C> first, then A<B<C>>. With fewer than two types the loop
     * never runs and null is returned.
     */
    public static ParameterizedTypeImpl buildType(Type... type) {


        ParameterizedTypeImpl t = null;

        for (int i = type.length - 1; i > 0; i--) {

            Type[] t1 = new Type[1];

            t1[0] = t == null ? type[i] : t;

            t = new ParameterizedTypeImpl(t1, null, type[i - 1]);

        }

        return t;

    }

    public static String Object2String(Object o) {

        return o != null ? o.toString() : "";

    }

    /**
     * 获取TextView的高度
     */
    public static int getTextViewHeight(TextView textView) {
        textView.onPreDraw();
        Layout layout = textView.getLayout();
        // The top of the line one past the last equals the bottom of the last line, so this is the
        // full text height without padding.
        int desired = layout.getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return desired + padding;
    }

    public static String getKeyValue(Context context, String keyValue) {
        // This and setKeyValue use the same private "tvGateway" file; a key that was never set
        // reads as an empty string.
        SharedPreferences sp = context.getSharedPreferences("tvGateway", Context.MODE_PRIVATE);
        String value = sp.getString(keyValue, "");
        return value;

    }

    public static void setKeyValue(Context context, String keyValue, String value) {
        SharedPreferences sp = context.getSharedPreferences("tvGateway", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(keyValue, value);
        editor.commit();
    }

    /**
     * 将rgb值转换成hsv值
     * @param r  红(0~255)
     * @param g  绿(0~255)
     * @param b  蓝(0~255)
     * @return  rhv值(分别为0~360，0~1，0~1)
     */
    public static float[] rgbToHsv(int r, int g, int b) {
        float  RR = (float)r / 255;
        float  GG = (float)g / 255;
        float  BB = (float)b / 255;
        float[] RGB = { RR, GG, BB };
        float  MAX = RGB[0], MIN = RGB[0];
        for (int i = 0; i < 3; i++) {
            if (MAX <= RGB[i]) {
                MAX = RGB[i];
            }
            if (MIN >= RGB[i]) {
                MIN = RGB[i];
            }
        }
        float H = 0,  V = MAX, D = MAX - MIN;
        // Black gives MAX 0, so saturation is set to 0 instead of computing 0/0, which would be
        // NaN.
        float S = (0 == MAX) ? 0 : D / MAX;
        if (0 == D) {
            H = 0;
        } else {
            // later matches take precedence when several channels share the maximum
            if (MAX == RR) {
                // Java's % keeps the sign, so a negative result is lifted by 360: for (255, 0,
                // 128) H is about -30.1 and becomes 329.9.
                H = (((GG - BB) / D) % 6) * 60;
                if (H < 0) {
                    H += 360;
                }
            }
            if (MAX == GG) {
                H = (((BB - RR) / D) + 2) * 60;
            }
            if (MAX == BB) {
                H = (((RR - GG) / D) + 4) * 60;
            }
        }
        return  new float[] { H,S,V };
    }


    /**
     * Looks only at fields declared on the runtime class itself, not inherited ones. A missing
     * field or a non-String value is caught and gives "", while a null field value returns null.
     */
    public static String getFieldValueByClass(Object obj,String property) {

        final Class objClass = obj.getClass();

        Field f =null;

        try {

            f = objClass.getDeclaredField(property);
            f.setAccessible(true);
            return (String) f.get(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    public static String setFieldValueByClass(Object obj,String property,String value) {

        final Class objClass = obj.getClass();

        Field f =null;

        try {

            f = objClass.getDeclaredField(property);
            f.setAccessible(true);
            f.set(obj,value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }



    /**
     * Calls a public no-argument method, inherited ones included; a failure or a null result gives
     * "".
     */
    public static String getMethodValueByClass(Object obj,String method) {

        final Class objClass = obj.getClass();
        Method mi = null;

        String value = "";
        try {

            mi = objClass.getMethod(method);

            Object result = mi.invoke(obj);
            value = result.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public static String setMethodValueByClass(Object obj,String method,String p) {

        final Class objClass = obj.getClass();
        Method mi = null;

        String value = "";
        try {

            mi = objClass.getMethod(method,String.class);
            Object result =  mi.invoke(obj, p);
            value = result.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }


    public static String Int2Bin(int h) {

        String b = Integer.toBinaryString(h);
        return b;
    }
    /**
     * Pads with leading zeros up to len but never cuts: Int2Bin(5, 8) is "00000101", while
     * Int2Bin(5, 2) stays "101".
     */
    public static String Int2Bin(int h, int len) {

        String b = Int2Bin(h);
        StringBuilder sb = new StringBuilder();
        while (sb.length() + b.length() < len) {
            sb.append('0');
        }
        return sb.append(b).toString();
    }

    public static String Int2Hex(int h, int len) {

        String rr = String.format("%0"+len+"x", h);
        return rr;
    }
    public static String Int2Hex(int h) {

        String rr = String.format("%x", h);
        return rr;
    }

    public static String Bin2Hex(String bin,int length) {
        int h = Bin2Int(bin);
        String hex =  Int2Hex(h,length);
        return hex;
    }
    public static String Bin2Hex(String bin) {
        int h = Bin2Int(bin);
        String hex = Int2Hex(h);
        return hex;
    }
    /**
     * Null or empty input counts as 0. Digits other than 0 and 1, or a value beyond int range,
     * throw NumberFormatException, so a 32-digit string from Int2Bin of a negative number cannot
     * be read back.
     */
    public static int Bin2Int(String bin) {
        int x = 0;
        if(bin==null||bin.equalsIgnoreCase("")){
            bin = "0";
        }
        x =  Integer.parseInt(bin,2);
        return x;
    }

}
