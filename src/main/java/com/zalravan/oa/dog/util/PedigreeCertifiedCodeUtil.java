/*
 * Prepares a pedigree certificate code for display. The code is upper-cased, the first matching
 * prefix from a fixed ordered list is removed, and "S" is appended. main prints the result for one
 * sample code as a quick manual check.
 */
package com.zalravan.oa.dog.util;

import com.thinkgem.jeesite.common.utils.StringUtils;

/**
 * @Description: <优化血统证书编码显示>
 * @File: PedigreeCertifiedCodeUtil.java
 */
public class PedigreeCertifiedCodeUtil {

    public static void main(String[] args) {
		String pedigreeCertifiedCode = "Ng0001111";
        System.out.println(getCode(pedigreeCertifiedCode));

    }

    public static String getCode(String pedigreeCertifiedCode) {
        // Blank input (null, empty or only whitespace) returns "" rather than null.
        if (StringUtils.isBlank(pedigreeCertifiedCode)) {
            return "";
        }

        // Upper-casing first makes prefix matching ignore case: "Ng0001111" becomes "NG0001111".
        pedigreeCertifiedCode = pedigreeCertifiedCode.toUpperCase();

        String NGKC_NG = "NGKC NG";
        String NGKCNG = "NGKCNG";
        String NGKC_ = "NGKC ";
        String NGKC = "NGKC";
        String NG_ = "NG ";
        String NG = "NG";

        int end = pedigreeCertifiedCode.length();
        //NGKC NG
        if (pedigreeCertifiedCode.startsWith(NGKC_NG)) {
            // trim drops the spaces between the prefix and the number: "NGKC NG 0012" gives
            // "0012S".
            return pedigreeCertifiedCode.substring(NGKC_NG.length(), end).trim() + "S";
        }

        //NGKCNG
        if (pedigreeCertifiedCode.startsWith(NGKCNG)) {
            return pedigreeCertifiedCode.substring(NGKCNG.length(), end).trim() + "S";
        }

        //NGKC
        if (pedigreeCertifiedCode.startsWith(NGKC_)) {
            return pedigreeCertifiedCode.substring(NGKC_.length(), end).trim() + "S";
        }

        //NGKC
        if (pedigreeCertifiedCode.startsWith(NGKC)) {
            return pedigreeCertifiedCode.substring(NGKC.length(), end).trim() + "S";
        }

        //NG
        if (pedigreeCertifiedCode.startsWith(NG_)) {
            return pedigreeCertifiedCode.substring(NG_.length(), end).trim() + "S";
        }

        //NG
        if (pedigreeCertifiedCode.startsWith(NG)) {
            // The sample in main ends here: "NG0001111" loses "NG" and gives "0001111S".
            return pedigreeCertifiedCode.substring(NG.length(), end).trim() + "S";
        }

        // A code with none of the prefixes comes back only upper-cased, with no "S" suffix.
        return pedigreeCertifiedCode;

    }

}
