/*
 * Builds commands for a multi-channel light module. Open and close fill the 485 address and an
 * eight-character on/off mask produced by unitsString, while check fills only the address. The two
 * binding methods fill a template and then append the selected channel numbers. Channel lists are
 * read from params as strings "1" to "8", and the masks and appended digits ignore any other
 * value.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.List;
import java.util.Map;

public class GenMCLight {
    /**
     * 生成 路数模块打开指令
     *
     * @param cmdOpen
     * @param address485
     * @param params
     * @return
     */
    public String genCmdOpen(String cmdOpen, String address485, Map<String, Object> params) {
        String cmd = cmdOpen.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        cmd = cmd.replace(CmdSign.getIDENTIFIER_UNITS(), unitsString(address485, params));
        return cmd;
    }

    /**
     * 生成 路数模块查询指令
     *
     * @param cmdQuery
     * @param address485
     * @param params
     * @return
     */
    public String genCmdCheck(String cmdQuery, String address485, Map<String, Object> params) {
        String cmd = cmdQuery.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        return cmd;
    }

    /**
     * 生成 路数模块关闭指令
     *
     * @param cmdClose
     * @param address485
     * @param params
     * @return
     */
    public String genCmdClose(String cmdClose, String address485, Map<String, Object> params) {
        String cmd = cmdClose.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        cmd = cmd.replace(CmdSign.getIDENTIFIER_UNITS(), unitsString(address485, params));
        return cmd;
    }

    /**
     * 生成 路数字符串
     *
     * @param address485 485地址
     * @param params     变量Map
     * @return
     */
    public String unitsString(String address485, Map<String, Object> params) {
        List<String> units = (List<String>) params.get("units");
        StringBuffer sbUnits = new StringBuffer();
        // Writes one character per channel 1 to 8, '1' when listed, so units ["2","8"] gives
        // 01000001. Entries are matched as strings.
        for (int i = 1; i <= 8; i++) {
            if (units.contains(String.valueOf(i)))
                sbUnits.append('1');
            else
                sbUnits.append('0');
        }
        return sbUnits.toString();
    }

    /**
     * 生成 绑定路数模块请求
     *
     * @param cmdMaster
     * @param triggerAddress485 485地址
     * @param params            参数
     * @return
     */
    public String generateBindCmd(String cmdMaster, String triggerAddress485,
                                  Map<String, Object> params) {
        List<String> lightNumbers = (List<String>) params.get("list");
        String other485 = (String) params.get("other458");
        // The length token takes the list size, not the count of appended digits, so duplicate or
        // out-of-range entries raise the count without adding a digit. With list ["3","1"] the
        // template gets 2 and then 13 is appended, in ascending order.
        cmdMaster = cmdMaster
                .replace(CmdSign.getIDENTIFIER_ADDRESS485(), triggerAddress485)
                .replace(CmdSign.getOTHER_ADDRESS485(), other485)
                .replace(CmdSign.getIDENTIFIER_LENGHT(),
                        String.valueOf(lightNumbers.size()));
        StringBuffer sb = new StringBuffer(cmdMaster);
        for (int i = 1; i <= 8; i++) {
            if (lightNumbers.contains(String.valueOf(i)))
                sb.append(i);
        }
        return sb.toString();
    }

    /**
     * 生成 tft屏和灯联动指令
     *
     * @param cmdLink
     * @param triggerAddress485
     * @param params
     * @return
     */
    public String generateTFTLinkCmd(String cmdLink, String triggerAddress485,
                                     Map<String, Object> params) {
        List<String> lightUnits = (List<String>) params.get("list");
        String id = (String) params.get("id");
        // The other address is read from the key other458, and substring(1) drops its first
        // character before substitution; an empty string would throw
        // StringIndexOutOfBoundsException.
        String other485 = (String) params.get("other458");
        cmdLink = cmdLink
                .replace(CmdSign.getIDENTIFIER_ADDRESS485(), triggerAddress485)
                .replace(CmdSign.getIDENTIFIER_ID(), id)
                .replace(CmdSign.getOTHER_ADDRESS485(), other485.substring(1));
        StringBuffer sb = new StringBuffer(cmdLink);
        // The list size is appended as plain decimal with no padding, followed by the listed
        // channel digits in ascending order, so ["5","2"] appends 225.
        sb.append(lightUnits.size());
        for (int i = 1; i <= 8; i++) {
            if (lightUnits.contains(String.valueOf(i)))
                sb.append(i);
        }
        return sb.toString();
    }

}
