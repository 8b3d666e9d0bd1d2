/*
 * Appends a signature to a URL: a random 32-character hex salt taken from a UUID with its dashes
 * removed, and an MD5Util digest of "salt=<salt>".
 */
package com.zalravan.geneTree.utils;

import com.zalravan.restful.v1.sys.utils.MD5Util;

import java.util.UUID;

public class GeneTreeHttpSignUtils {
    public static String commonSignUrl(String url){
        String accessKey = "ACCESS_KEY_PLACEHOLDER";
        String salt = UUID.randomUUID().toString().replace("-","");
        StringBuilder signPlain = new StringBuilder();
        signPlain.append("salt=").append(salt);
        // The access key follows the salt with no separator, so the signed text is
        // "salt=<salt><key>".
        String sign = MD5Util.MD5Encode(signPlain.append(accessKey).toString(),"UTF-8");

        url = url+"?salt="+salt+"&sign="+sign;
        return url;
    }
}
