package com.valletix.cd.smarthome.product.service.newcmd;

public class CmdStringUtil {
    private static final String HEX_STRING_FLAG="0x";
    private static final String OCT_STRING_0="0";

    /**
     * Pads to at least two hex digits: 5 gives "0x05", 171 gives "0xab" and 300 gives "0x12c". -1
     * gives "0xffffffff". A null argument throws on unboxing.
     */
    public static String integerToHexString(Integer i) {
        String temp = Integer.toHexString(i);
        return HEX_STRING_FLAG + (temp.length()<2?OCT_STRING_0+temp:temp);
    }
    /**
     * Only adds the prefix. s is neither checked nor converted.
     */
    public static String stringToHexString(String s){
        return HEX_STRING_FLAG + s;
    }
    /**
     * Escapes the XML markup characters &, <, > and " so that s stands as text in an element or a
     * quoted attribute. A null gives "null", as StringBuffer.append does.
     */
    public static String escapeXml(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }
}
