/*
 * Turns a string into its MD5 digest written as 32 lowercase hex characters, or returns null if
 * MD5 is unavailable.
 */
package com.soltelor.dotmind.utility;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ConverterMD5 {

    public static String getStringToMd5String(String message){

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");

            md.reset();
            // Uses the platform default charset, so the digest depends on it.
            byte[] buffer = message.getBytes();
            md.update(buffer);
            byte[] digest = md.digest();

            StringBuilder hex = new StringBuilder( digest.length * 2 );

            // Each byte becomes two digits, high nibble first; 0xAB gives 'a' then 'b', and the
            // masks keep negative bytes in range.
            for( byte b : digest ) {
                int low = ( b & 0x0f );
                int up = ( b & 0xf0 ) >> 4;

                hex.append( Character.forDigit( up, 16) );
                hex.append( Character.forDigit( low, 16) );
            }

            String md5 = hex.toString();
            Log.e("~QQ",md5);
            return md5;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
