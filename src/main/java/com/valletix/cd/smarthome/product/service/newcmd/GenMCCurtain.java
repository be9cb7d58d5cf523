/*
 * Builds curtain up, stop and down commands by filling the 485 address and a units field in a
 * template. Each method walks channels 1 to 4 and writes two characters per channel, giving an
 * eight-character field. Listed channels get the method's action code and all others get "00".
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.List;
import java.util.Map;

public class GenMCCurtain {
    /**
     * 生成 窗帘开 指令
     *
     * @param cmdUp
     * @param address485
     * @param params
     * @return
     */
    public String genCmdUp(String cmdUp, String address485, Map<String, Object> params) {
        String cmd = cmdUp.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        List<String> units = (List<String>) params.get("units");
        StringBuffer sbUnits = new StringBuffer();
        // Channels are matched as strings, so units must hold "1" to "4" as String values; Integer
        // entries never match. With units ["1","3"] the up field is 10001000.
        for (int i = 1; i <= 4; i++) {
            if (units.contains(String.valueOf(i)))
                sbUnits.append("10");
            else
                sbUnits.append("00");
        }
        cmd = cmd.replace(CmdSign.getIDENTIFIER_UNITS(), sbUnits.toString());
        return cmd;
    }

    /**
     * 生成 窗帘停 指令
     *
     * @param cmdStop
     * @param address485
     * @param params
     * @return
     */
    public String genCmdStop(String cmdStop, String address485, Map<String, Object> params) {
        String cmd = cmdStop.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        List<String> units = (List<String>) params.get("units");
        StringBuffer sbUnits = new StringBuffer();
        for (int i = 1; i <= 4; i++) {
            // Stop marks selected channels with "11"; with units ["2"] the field is 00110000.
            if (units.contains(String.valueOf(i)))
                sbUnits.append("11");
            else
                sbUnits.append("00");
        }
        cmd = cmd.replace(CmdSign.getIDENTIFIER_UNITS(), sbUnits.toString());
        return cmd;
    }

    /**
     * 生成 窗帘关 指令
     *
     * @param cmdDown
     * @param address485
     * @param params
     * @return
     */
    public String genCmdDown(String cmdDown, String address485, Map<String, Object> params) {
        String cmd = cmdDown.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        List<String> units = (List<String>) params.get("units");
        StringBuffer sbUnits = new StringBuffer();
        for (int i = 1; i <= 4; i++) {
            // Down uses "01" for selected channels. Entries outside 1 to 4 are ignored, so ["5"]
            // gives 00000000.
            if (units.contains(String.valueOf(i)))
                sbUnits.append("01");
            else
                sbUnits.append("00");
        }
        cmd = cmd.replace(CmdSign.getIDENTIFIER_UNITS(), sbUnits.toString());
        return cmd;
    }
}
