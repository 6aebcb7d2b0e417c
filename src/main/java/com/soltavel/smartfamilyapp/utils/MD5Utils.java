/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, or "" if MD5 is unavailable.
 */
package com.soltavel.smartfamilyapp.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    public static String MD5(String sInput) {

        String sReturn = "";
        int i;
        try {
            MessageDigest mDMD5 = MessageDigest.getInstance("MD5");
            mDMD5.update(sInput.getBytes());
            byte bTemp[] = mDMD5.digest();
            StringBuilder sBuilder = new StringBuilder();
            for (byte b : bTemp) {
                i = b;
                // Maps the signed byte to 0–255, e.g. -1 becomes 255 ("ff"). Values below 16 get a
                // leading zero so each byte is two digits.
                if (b < 0) i = 256 + b;
                if (i < 16) sBuilder.append("0");
                sBuilder.append(Integer.toHexString(i));
            }
            sReturn = sBuilder.toString();
        } catch (NoSuchAlgorithmException nsa) {
        }
        return sReturn;
    }
}
