/*
 * Holds the brace-wrapped placeholder tokens that command templates carry, exposed through static
 * accessors so generator methods can swap each token for a runtime value with String.replace, as
 * GenColorLight does for {485}, {color} and {mode}. Every token lives in a private static
 * non-final field, so its value is shared across the JVM, and a setter call changes what later
 * substitutions search for, for every caller. Some tokens have only a getter, so nothing in this
 * class reassigns them after class initialization.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

public class CmdSign {
    /**
     * GenColorLight.genCmdColor substitutes this token with the String that params holds under
     * "color"; String.replace swaps every occurrence, so a template may carry the token more than
     * once.
     */
    private static String IDENTIFIER_COLOR = "{color}";
    private static String IDENTIFIER_MODE = "{mode}";
    /**
     * GenColorLight replaces this token with the address485 argument that CmdPolicy.cmdInvoke
     * passes after the template strings.
     */
    private static String IDENTIFIER_ADDRESS485 = "{485}";//串口485设备地址
    private static String IDENTIFIER_LENGHT = "{len}";
    private static String IDENTIFIER_TEXT = "{text}";
    private static String IDENTIFIER_TYPE = "{type}";
    private static String IDENTIFIER_FUN_ID = "{funId}";
    private static String IDENTIFIER_LIGHT = "{light}";
    private static String IDENTIFIER_DELAY = "{delay}";
    private static String IDENTIFIER_UNITS = "{units}";
    private static String IDENTIFIER_ROAD_LINE = "{roadLine}";
    /**
     * Templates must contain the literal "{index}" held here for getIDENTIFIER_MUSIC_INDEX to
     * match; the field name plays no part in matching.
     */
    private static String IDENTIFIER_MUSIC_INDEX = "{index}";
    private static String IDENTIFIER_FONT = "{font}";
    private static String IDENTIFIER_FONT_LENGTH = "{fontLen}";
    private static String IDENTIFIER_FONT_DOWN_LENGTH = "{fontDownLen}";
    /**
     * The closing brace keeps similar tokens apart: replacing "{fontDown}" leaves "{fontDownLen}"
     * intact, because there "{fontDown" is followed by "L", not "}", and the order of the two
     * replacements does not matter.
     */
    private static String IDENTIFIER_FONT_DOWN = "{fontDown}";
    private static String IDENTIFIER_FONT_UP_LENGTH = "{fontUpLen}";
    private static String IDENTIFIER_FONT_UP = "{fontUp}";
    private static String IDENTIFIER_UNIT_ID = "{unitId}";
    /**
     * Matching uses the literal text "{other458}" held here; getOTHER_ADDRESS485 returns it
     * unchanged unless setOTHER_ADDRESS485 has reassigned it.
     */
    private static String OTHER_ADDRESS485 = "{other458}";
    private static String IDENTIFIER_ID = "{id}";
    private static String IDENTIFIER_TERMINAL_ADDRESS485 = "{terminal}";
    private static String IDENTIFIER_UP_TIME = "{upTime}";
    private static String IDENTIFIER_DOWN_TIME = "{downTime}";
    private static String IDENTIFIER_SRC = "{src}";
    private static String IDENTIFIER_DST = "{dst}";
    private static String IDENTIFIER_CLUSTER = "{cluster}";
    private static String IDENTIFIER_ATTR = "{attr}";
    /**
     * Replacing "{time}" leaves "{type}" untouched, and "{s}" never hits "{src}" or "{sat}",
     * because in those tokens "{s" is followed by a letter rather than "}".
     */
    private static String IDENTIFIER_TIME = "{time}";
    private static String IDENTIFIER_STEP = "{step}";
    private static String IDENTIFIER_HUE = "{hue}";
    private static String IDENTIFIER_SAT = "{sat}";
    private static String IDENTIFIER_CMD = "{cmd}";
    private static String IDENTIFIER_OP = "{op}";
    private static String IDENTIFIER_PARAM = "{param}";
    private static String IDENTIFIER_TOTAL = "{total}";
    /**
     * The date and time parts use one- to three-letter tokens; "{m}" and "{mon}" stay distinct
     * only while both keep their braces, since both begin with "{m".
     */
    private static String IDENTIFIER_YEAR = "{y}";
    private static String IDENTIFIER_MONTH = "{mon}";
    private static String IDENTIFIER_DAY = "{d}";
    private static String IDENTIFIER_HOUR = "{h}";
    private static String IDENTIFIER_MIN = "{m}";
    private static String IDENTIFIER_SECOND = "{s}";
    /**
     * These tokens are matched literally like every other one; CmdSign only supplies the text to
     * search for and holds no values to put in its place.
     */
    private static String IDENTIFIER_USER = "{user}";
    private static String IDENTIFIER_PWD = "{pwd}";
    private static String IDENTIFIER_SELECTROAD = "{selectroad}";
    private static String IDENTIFIER_MYSID = "{mysid}";
    private static String IDENTIFIER_MYPWD = "{mypwd}";
    private static String IDENTIFIER_MYVK = "{myvk}";
    /**
     * The {selectroad}, {mysid}, {mypwd}, {myvk}, {input} and {voiceroad} tokens each get a getter
     * and setter pair below.
     */
    private static String IDENTIFIER_INPUT = "{input}";
    private static String IDENTIFIER_VOICEROAD = "{voiceroad}";
    /**
     * From here on, each field is exposed by a static getter, and some also have a static setter;
     * the accessors follow no set order.
     */
    private static String IDENTIFIER_CMDCLASS = "{cmdclass}";
    public static String getIDENTIFIER_CMDCLASS() {
        return IDENTIFIER_CMDCLASS;
    }

    /**
     * Reassigns the token for the whole JVM, so later substitutions by any caller search for the
     * new text; a value without braces, such as "s", would match any plain s in a template.
     */
    public static void setIDENTIFIER_CMDCLASS(String iDENTIFIER_CMDCLASS) {
        IDENTIFIER_CMDCLASS = iDENTIFIER_CMDCLASS;
    }

    public static String getIDENTIFIER_INPUT() {
        return IDENTIFIER_INPUT;
    }


    public static void setIDENTIFIER_INPUT(String iDENTIFIER_INPUT) {
        IDENTIFIER_INPUT = iDENTIFIER_INPUT;
    }


    public static String getIDENTIFIER_VOICEROAD() {
        return IDENTIFIER_VOICEROAD;
    }


    public static void setIDENTIFIER_VOICEROAD(String iDENTIFIER_VOICEROAD) {
        IDENTIFIER_VOICEROAD = iDENTIFIER_VOICEROAD;
    }


    public static String getIDENTIFIER_MYVK() {
        return IDENTIFIER_MYVK;
    }


    public static void setIDENTIFIER_MYVK(String iDENTIFIER_MYVK) {
        IDENTIFIER_MYVK = iDENTIFIER_MYVK;
    }


    public static String getIDENTIFIER_MYSID() {
        return IDENTIFIER_MYSID;
    }


    public static void setIDENTIFIER_MYSID(String iDENTIFIER_MYSID) {
        IDENTIFIER_MYSID = iDENTIFIER_MYSID;
    }


    public static String getIDENTIFIER_MYPWD() {
        return IDENTIFIER_MYPWD;
    }


    public static void setIDENTIFIER_MYPWD(String iDENTIFIER_MYPWD) {
        IDENTIFIER_MYPWD = iDENTIFIER_MYPWD;
    }


    public static String getIDENTIFIER_SELECTROAD() {
        return IDENTIFIER_SELECTROAD;
    }


    public static void setIDENTIFIER_SELECTROAD(String iDENTIFIER_SELECTROAD) {
        IDENTIFIER_SELECTROAD = iDENTIFIER_SELECTROAD;
    }


    public static String getIDENTIFIER_USER() {
        return IDENTIFIER_USER;
    }


    public static void setIDENTIFIER_USER(String iDENTIFIER_USER) {
        IDENTIFIER_USER = iDENTIFIER_USER;
    }


    public static String getIDENTIFIER_PWD() {
        return IDENTIFIER_PWD;
    }


    public static void setIDENTIFIER_PWD(String iDENTIFIER_PWD) {
        IDENTIFIER_PWD = iDENTIFIER_PWD;
    }


    public static String getIDENTIFIER_MIN() {
        return IDENTIFIER_MIN;
    }


    public static void setIDENTIFIER_MIN(String iDENTIFIER_MIN) {
        IDENTIFIER_MIN = iDENTIFIER_MIN;
    }


    public static String getIDENTIFIER_YEAR() {
        return IDENTIFIER_YEAR;
    }


    public static void setIDENTIFIER_YEAR(String iDENTIFIER_YEAR) {
        IDENTIFIER_YEAR = iDENTIFIER_YEAR;
    }


    public static String getIDENTIFIER_MONTH() {
        return IDENTIFIER_MONTH;
    }


    public static void setIDENTIFIER_MONTH(String iDENTIFIER_MONTH) {
        IDENTIFIER_MONTH = iDENTIFIER_MONTH;
    }


    public static String getIDENTIFIER_DAY() {
        return IDENTIFIER_DAY;
    }


    public static void setIDENTIFIER_DAY(String iDENTIFIER_DAY) {
        IDENTIFIER_DAY = iDENTIFIER_DAY;
    }


    public static String getIDENTIFIER_HOUR() {
        return IDENTIFIER_HOUR;
    }


    public static void setIDENTIFIER_HOUR(String iDENTIFIER_HOUR) {
        IDENTIFIER_HOUR = iDENTIFIER_HOUR;
    }


    public static String getIDENTIFIER_SECOND() {
        return IDENTIFIER_SECOND;
    }


    public static void setIDENTIFIER_SECOND(String iDENTIFIER_SECOND) {
        IDENTIFIER_SECOND = iDENTIFIER_SECOND;
    }


    public static String getIDENTIFIER_TOTAL() {
        return IDENTIFIER_TOTAL;
    }

    public static void setIDENTIFIER_TOTAL(String iDENTIFIER_TOTAL) {
        IDENTIFIER_TOTAL = iDENTIFIER_TOTAL;
    }

    public static String getIDENTIFIER_TERMINAL_ADDRESS485() {
        return IDENTIFIER_TERMINAL_ADDRESS485;
    }

    public static void setIDENTIFIER_TERMINAL_ADDRESS485(String iDENTIFIER_TERMINAL_ADDRESS485) {
        IDENTIFIER_TERMINAL_ADDRESS485 = iDENTIFIER_TERMINAL_ADDRESS485;
    }

    /**
     * The {font}, {fontLen}, {fontDownLen}, {fontUpLen} and {fontUp} tokens have getters only;
     * {fontDown} also has a setter further down.
     */
    public static String getIDENTIFIER_FONT_DOWN() {
        return IDENTIFIER_FONT_DOWN;
    }

    /**
     * The {color}, {485}, {len}, {text}, {type}, {funId}, {light}, {delay}, {units}, {roadLine},
     * {index} and {unitId} tokens have getters only, so nothing in this class changes them after
     * initialization.
     */
    public static String getIDENTIFIER_COLOR() {
        return IDENTIFIER_COLOR;
    }

    public static String getIDENTIFIER_ADDRESS485() {
        return IDENTIFIER_ADDRESS485;
    }

    public static String getIDENTIFIER_LENGHT() {
        return IDENTIFIER_LENGHT;
    }

    public static String getIDENTIFIER_TEXT() {
        return IDENTIFIER_TEXT;
    }

    public static String getIDENTIFIER_TYPE() {
        return IDENTIFIER_TYPE;
    }

    public static String getIDENTIFIER_FUN_ID() {
        return IDENTIFIER_FUN_ID;
    }

    public static String getIDENTIFIER_LIGHT() {
        return IDENTIFIER_LIGHT;
    }

    public static String getIDENTIFIER_DELAY() {
        return IDENTIFIER_DELAY;
    }

    public static String getIDENTIFIER_UNITS() {
        return IDENTIFIER_UNITS;
    }

    public static String getIDENTIFIER_ROAD_LINE() {
        return IDENTIFIER_ROAD_LINE;
    }

    public static String getIDENTIFIER_MUSIC_INDEX() {
        return IDENTIFIER_MUSIC_INDEX;
    }

    public static String getIDENTIFIER_FONT() {
        return IDENTIFIER_FONT;
    }

    public static String getIDENTIFIER_FONT_LENGTH() {
        return IDENTIFIER_FONT_LENGTH;
    }

    public static String getIDENTIFIER_FONT_DOWN_LENGTH() {
        return IDENTIFIER_FONT_DOWN_LENGTH;
    }

    public static String getIDENTIFIER_FONT_UP_LENGTH() {
        return IDENTIFIER_FONT_UP_LENGTH;
    }

    public static String getIDENTIFIER_FONT_UP() {
        return IDENTIFIER_FONT_UP;
    }

    public static String getIDENTIFIER_UNIT_ID() {
        return IDENTIFIER_UNIT_ID;
    }

    public static void setIDENTIFIER_FONT_DOWN(String iDENTIFIER_FONT_DOWN) {
        IDENTIFIER_FONT_DOWN = iDENTIFIER_FONT_DOWN;
    }

    public static String getOTHER_ADDRESS485() {
        return OTHER_ADDRESS485;
    }

    public static void setOTHER_ADDRESS485(String oTHER_ADDRESS485) {
        OTHER_ADDRESS485 = oTHER_ADDRESS485;
    }

    public static String getIDENTIFIER_ID() {
        return IDENTIFIER_ID;
    }

    public static void setIDENTIFIER_ID(String iDENTIFIER_ID) {
        IDENTIFIER_ID = iDENTIFIER_ID;
    }

    public static String getIDENTIFIER_MODE() {
        return IDENTIFIER_MODE;
    }

    public static void setIDENTIFIER_MODE(String iDENTIFIER_MODE) {
        IDENTIFIER_MODE = iDENTIFIER_MODE;
    }
    /**
     * The tokens from {upTime} through {sat} are getter-only as well.
     */
    public static String getIDENTIFIER_UP_TIME() {
        return IDENTIFIER_UP_TIME;
    }

    public static String getIDENTIFIER_DOWN_TIME() {
        return IDENTIFIER_DOWN_TIME;
    }

    public static String getIDENTIFIER_SRC() {
        return IDENTIFIER_SRC;
    }

    public static String getIDENTIFIER_DST() {
        return IDENTIFIER_DST;
    }

    public static String getIDENTIFIER_CLUSTER() {
        return IDENTIFIER_CLUSTER;
    }

    public static String getIDENTIFIER_ATTR() {
        return IDENTIFIER_ATTR;
    }

    public static String getIDENTIFIER_TIME() {
        return IDENTIFIER_TIME;
    }

    public static String getIDENTIFIER_STEP() {
        return IDENTIFIER_STEP;
    }

    public static String getIDENTIFIER_HUE() {
        return IDENTIFIER_HUE;
    }

    public static String getIDENTIFIER_SAT() {
        return IDENTIFIER_SAT;
    }

    /**
     * The {cmd}, {op} and {param} tokens close the class with getter and setter pairs; as with
     * every setter here, a new value affects only substitutions made after the call, not strings
     * already built.
     */
    public static String getIDENTIFIER_CMD() {
        return IDENTIFIER_CMD;
    }

    public static void setIDENTIFIER_CMD(String iDENTIFIER_CMD) {
        IDENTIFIER_CMD = iDENTIFIER_CMD;
    }

    public static String getIDENTIFIER_OP() {
        return IDENTIFIER_OP;
    }

    public static void setIDENTIFIER_OP(String iDENTIFIER_OP) {
        IDENTIFIER_OP = iDENTIFIER_OP;
    }

    public static String getIDENTIFIER_PARAM() {
        return IDENTIFIER_PARAM;
    }

    public static void setIDENTIFIER_PARAM(String iDENTIFIER_PARAM) {
        IDENTIFIER_PARAM = iDENTIFIER_PARAM;
    }
}
