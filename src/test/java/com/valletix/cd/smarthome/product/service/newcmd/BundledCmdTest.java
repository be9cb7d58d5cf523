/*
 * Checks getCmd against the bundled cmd.ini and cmdModel.ini, first by reflection over the
 * generator classes and then with one sample call per class. Each sample builds params through
 * cmd, runs a fresh CmdPolicy and compares the whole list, so the order of commands is part of
 * every check. The reflection test ties each qualifying generator method to a section named
 * SimpleName_method.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * getCmd through the bundled cmd.ini and cmdModel.ini, one operation a generator class.
 */
public class BundledCmdTest {
    /**
     * The 27 classes the reflection test scans; a class left out here is not checked for sections
     * and its methods do not count toward the expected total.
     */
    private static final Class<?>[] GENERATORS = {GenColorLight.class, GenCurtain.class, GenEBox.class,
            GenGateway.class, GenGestureVoice.class, GenHumanSense.class, GenLock.class, GenMCCurtain.class,
            GenMCLight.class, GenPattern.class, GenPowerAmplifier.class, GenPowerAmplifier2.class,
            GenRemoteController.class, GenTFT.class, GenUFO01.class, GenZGAirConditionSocket.class,
            GenZGAirController.class, GenZGBatteryDevice.class, GenZGBulb.class, GenZGCommon.class,
            GenZGCurtain.class, GenZGDOUBLESocket.class, GenZGGateway.class, GenZGLock.class, GenZGSocket.class,
            GenZGVoiceBox.class, GenZhaJia.class};

    /**
     * Builds params from alternating key and value arguments; an odd count throws on kv[i + 1] and
     * a non-String key throws on the cast. Values keep their Java type, so a test can pass an
     * Integer where another passes a String, as curtain does with "120" and 35.
     */
    private static List<String> cmd(Class<?> clazz, String operate, String address485, Object... kv) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            params.put((String) kv[i], kv[i + 1]);
        }
        return new CmdPolicy().getCmd(clazz, operate, address485, params);
    }

    /**
     * A LinkedHashMap keeps entries in the order given, which the gateway and gestureVoice checks
     * need because each entry becomes a body line or word in that order.
     */
    private static Map<String, String> ordered(String... kv) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    /**
     * Every public method with the reflection form (templates, address485, params) has a section
     * whose type matches its result and whose ids all resolve to a template.
     */
    @Test
    public void everyGeneratorMethodHasABundledSection() {
        CmdPolicy policy = new CmdPolicy();
        int count = 0;
        for (Class<?> clazz : GENERATORS) {
            for (Method m : clazz.getDeclaredMethods()) {
                Class<?>[] types = m.getParameterTypes();
                int n = types.length;
                // Only public methods whose last parameter is a Map and whose other parameters, at
                // least two, are all Strings have the reflection form; the last String is the 485
                // address and those before it are templates.
                if (!Modifier.isPublic(m.getModifiers()) || n < 3 || types[n - 1] != Map.class
                        || !Arrays.stream(types, 0, n - 1).allMatch(t -> t == String.class)) {
                    continue;
                }
                // For example GenCurtain and genCmdFullTime give the section
                // GenCurtain_genCmdFullTime.
                String name = clazz.getSimpleName() + "_" + m.getName();
                Map<String, String> section = CmdFileUtil.getSectionsMap().get(name);
                assertNotNull(name, section);
                assertEquals(name, m.getName(), section.get("fun"));
                // A method returning a List must be marked all, any other return type single.
                assertEquals(name, List.class.isAssignableFrom(m.getReturnType()) ? "all" : "single",
                        section.get("type"));
                // getInstructList drops ids with no or empty cmdmodel, so the size matches only if
                // each comma-separated id resolves; a method (String, String, Map) has n = 3 and
                // needs exactly one id.
                assertEquals(name, n - 2, policy.getInstructList(section.get("orderid").split(",")).size());
                count++;
            }
        }
        // Pins the total of qualifying methods over all classes, so adding or removing a generator
        // method means changing this number.
        assertEquals(202, count);
    }

    // ---- the 485-bus classes

    @Test
    public void colorLight() {
        assertEquals(Arrays.asList("01:COLOR:FF8800"), cmd(GenColorLight.class, "genCmdColor", "01", "color", "FF8800"));
    }

    @Test
    public void curtain() {
        // The String "120" and the Integer 35 both come out padded to five digits.
        assertEquals(Arrays.asList("01:CURTAIN_FULL_TIME:00120:00035"),
                cmd(GenCurtain.class, "genCmdFullTime", "01", "upTime", "120", "downTime", 35));
    }

    @Test
    public void eBox() {
        assertEquals(Arrays.asList("02:EBOX_SET:3:ab"), cmd(GenEBox.class, "genCmdByParam", "02", "type", 3, "param", "ab"));
    }

    @Test
    public void humanSense() {
        // One call gives three commands, one per template of the section, in template order.
        assertEquals(Arrays.asList("05:SENSE_MODE:1", "05:SENSE_DELAY:3:120", "05:SENSE_LIGHT:2:80"),
                cmd(GenHumanSense.class, "genCmdSetDelayAndLight", "05", "mode", "1", "delay", "120", "lightSense", "80"));
    }

    @Test
    public void lock() {
        assertEquals(Arrays.asList("07:LOCK_OPEN"), cmd(GenLock.class, "genCmdOpen", "07"));
    }

    @Test
    public void mcCurtain() {
        assertEquals(Arrays.asList("08:MC_CURTAIN_DOWN:01000001"),
                cmd(GenMCCurtain.class, "genCmdDown", "08", "units", Arrays.asList("4", "1")));
    }

    @Test
    public void mcLight() {
        // The list is given as 8, 3, 1, yet the expected command holds the count 3 and the digits
        // in ascending order, 138.
        assertEquals(Arrays.asList("09:LIGHT_BIND:0A:3:138"), cmd(GenMCLight.class, "generateBindCmd", "09",
                "list", Arrays.asList("8", "3", "1"), "other458", "0A"));
    }

    @Test
    public void pattern() {
        // The address 01 is passed but does not appear in the expected command.
        assertEquals(Arrays.asList("PATTERN:5:hello"), cmd(GenPattern.class, "genPatternCmd", "01", "len", 5, "text", "hello"));
    }

    @Test
    public void powerAmplifier() {
        // selectRoad 1000 gives a single UNMUTE:1, and index 12 is padded to 012.
        assertEquals(Arrays.asList("0B:MUTE_ALL", "0B:SELECT_USB", "0B:PAUSE_USB", "0B:SELECT_SD", "0B:SONG_SD:012",
                "0B:UNMUTE:1"), cmd(GenPowerAmplifier.class, "genCmdSong2", "0B", "usbSd", "sd", "selectInput", "sd",
                "index", "12", "selectRoad", "1000"));
    }

    @Test
    public void powerAmplifier2() {
        // With selectRoad 0101 one UNMUTE follows for each 1, at positions 2 and 4.
        assertEquals(Arrays.asList("0C:ROADS:0101", "0C:SELECT_USB", "0C:SONG_USB:007", "0C:UNMUTE:2", "0C:UNMUTE:4"),
                cmd(GenPowerAmplifier2.class, "genCmdUSBSDPlay", "0C", "usbSd", "usb", "index", "7", "selectRoad", "0101"));
    }

    @Test
    public void remoteController() {
        assertEquals(Arrays.asList("0D:REMOTE_CONTROL:03:12:A5"),
                cmd(GenRemoteController.class, "genRemoteControl", "0D", "units", "3", "total", "12", "text", "A5"));
    }

    @Test
    public void tft() {
        // road 1_3 splits into two SOCKET_BIND lines, and each button text is preceded by its
        // length in two digits, 03 for off and for on1.
        assertEquals(Arrays.asList("0E:SOCKET_CLEAN:2", "0E:SOCKET_FONT:2:03:off:03:on1", "0E:SOCKET_BIND:2:1",
                "0E:SOCKET_BIND:2:3"), cmd(GenTFT.class, "genSocketFonts", "0E", "road", "1_3", "unitId", "2",
                "funBtnDown", "off", "funBtnUp", "on1"));
    }

    @Test
    public void ufo01() {
        assertEquals(Arrays.asList("0F:UFO_LEARN:042"), cmd(GenUFO01.class, "genCmdLearn", "0F", "index", "42"));
    }

    // ---- the gateway and voice classes

    @Test
    public void gateway() {
        // The header counts body characters: 27 for the first line with its newline plus 26 for
        // the second gives 53, padded to 00053.
        String body = "ID000012#10100003ABC000000\nID000007#10100002xy000000\n";
        assertEquals(Arrays.asList("CONFIG:00053", body),
                cmd(GenGateway.class, "genCmdConfig", "01", "cmd", ordered("12", "ABC", "7", "xy")));
    }

    @Test
    public void gestureVoice() {
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ESRGrammar><scene name=\"call\" >{[person]}:\"3\"</scene>"
                + "<list name=\"person\"><word ID=\"1\">Tom</word><word ID=\"2\">Ann</word></list></ESRGrammar>";
        // The header is built from body.length(), so it follows the body if the grammar text
        // changes.
        assertEquals(Arrays.asList("10:CALL:00" + body.length(), body),
                cmd(GenGestureVoice.class, "genCall", "10", "call", ordered("1", "Tom", "2", "Ann")));
    }

    // ---- the Zigbee classes

    @Test
    public void zgAirConditionSocket() {
        assertEquals(Arrays.asList("AC_SOCKET_PRIVATE:1:02:on"),
                cmd(GenZGAirConditionSocket.class, "genPrivateCmd", "11", "type", "1", "op", "02", "text", "on"));
    }

    @Test
    public void zgAirController() {
        // Most Zigbee checks expect each command to be followed by a SEND line with the address
        // prefixed by 0x and then the src and dst params.
        assertEquals(Arrays.asList("AC_WIND_LEVEL:3", "SEND:0x12:1:4"),
                cmd(GenZGAirController.class, "genWindLevel", "12", "text", 3, "src", 1, "dst", 4));
    }

    @Test
    public void zgBatteryDevice() {
        assertEquals(Arrays.asList("BATTERY_STATUS:0001:21", "SEND:0x13:1:2"),
                cmd(GenZGBatteryDevice.class, "genStatus", "13", "cluster", "0001", "text", "21", "src", 1, "dst", 2));
    }

    @Test
    public void zgBulb() {
        // Two commands each get their own SEND line, so the expected list alternates command and
        // SEND.
        assertEquals(Arrays.asList("BULB_CLOSE_COLOR:20:30:5", "SEND:0x14:1:2", "BULB_CLOSE_LEVEL:0:5", "SEND:0x14:1:2"),
                cmd(GenZGBulb.class, "genClose", "14", "time", 5, "hue", 20, "sat", 30, "light", 0, "src", 1, "dst", 2));
    }

    @Test
    public void zgCommon() {
        assertEquals(Arrays.asList("COMMON:C1:2:01:ff", "SEND:0x15:1:2"), cmd(GenZGCommon.class, "genCmdClassCmd", "15",
                "cmdclass", "C1", "type", 2, "op", "01", "text", "ff", "src", 1, "dst", 2));
    }

    @Test
    public void zgCurtain() {
        assertEquals(Arrays.asList("CURTAIN_PERCENT:40", "SEND:0x16:1:3"),
                cmd(GenZGCurtain.class, "genPercent", "16", "text", 40, "src", 1, "dst", 3));
    }

    @Test
    public void zgDoubleSocket() {
        assertEquals(Arrays.asList("DOUBLE_SOCKET_SET_CONFIG:06:01:5", "SEND:0x17:2:1"), cmd(GenZGDOUBLESocket.class,
                "genSetConfig", "17", "cmd", "06", "op", "01", "param", 5, "src", 2, "dst", 1));
    }

    @Test
    public void zgGateway() {
        // No SEND line and no address appear here, and the one text param yields two commands.
        assertEquals(Arrays.asList("ZG_PERMIT_JOIN", "ZG_NETWORKING:60"),
                cmd(GenZGGateway.class, "genNetworking", "18", "text", "60"));
    }

    @Test
    public void zgLock() {
        assertEquals(Arrays.asList("ZG_LOCK_CLOCK:2026-12-17T09:05:30", "SEND:0x19:1:2"), cmd(GenZGLock.class,
                "genSetClock", "19", "y", 2026, "mon", 12, "d", 17, "h", "09", "m", "05", "s", 30, "src", 1, "dst", 2));
    }

    @Test
    public void zgSocket() {
        assertEquals(Arrays.asList("SOCKET_OFF", "SEND:0x1A:1:2"), cmd(GenZGSocket.class, "genOff", "1A", "src", 1, "dst", 2));
    }

    @Test
    public void zgVoiceBox() {
        assertEquals(Arrays.asList("VOICE_BOX_WIFI:home:secret", "SEND:0x1B:1:2"), cmd(GenZGVoiceBox.class, "genZGWifi",
                "1B", "mysid", "home", "mypwd", "secret", "src", 1, "dst", 2));
    }

    @Test
    public void zhaJia() {
        // The address 1C is passed but left out of the expected command.
        assertEquals(Arrays.asList("ZHAJIA_OP:03:9:go"),
                cmd(GenZhaJia.class, "genZhajiOp", "1C", "text", "go", "op", "03", "param", 9));
    }
}
