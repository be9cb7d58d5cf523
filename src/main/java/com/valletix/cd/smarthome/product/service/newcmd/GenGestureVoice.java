/*
 * Builds gateway command strings for voice, gesture, network settings, firmware update,
 * text-to-speech and speech-recognition setup. Each method copies a template string and swaps
 * placeholder tokens obtained from CmdSign for the 485 address and for values read from the params
 * map. The class has no fields, so calls share no state and need no particular order. The
 * source-switch helper switchToText2speech is reused by genText2speechBus, getWatch and
 * genSetInput; the two list-building methods put its result ahead of their main command.
 * genCmdConfig and genCall return two strings: a header whose length field counts the characters
 * of the body that follows it.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GenGestureVoice {
    /**
     * 生成语音名称/语音内容 指令
     *
     * @param cmdGatewayVoice
     * @param address485
     * @param params
     * @return
     */
    public String genVoice(String cmdGatewayVoice, String address485, Map<String, Object> params) {
        // Both values are cast to String, so a non-String entry throws ClassCastException. A
        // missing key gives null, and String.replace then throws NullPointerException when that
        // null is used as the replacement.
        String text = (String) params.get("text");
        String type = (String) params.get("type");
        // 设置
        String cmd = cmdGatewayVoice.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), text);
        cmd = cmd.replace(CmdSign.getIDENTIFIER_TYPE(), type);
        return cmd;
    }

    /**
     * 生成 设置文件IP地址 指令
     *
     * @param cmdFileIp
     * @param address485
     * @param params
     * @return
     */
    public String genFileIP(String cmdFileIp, String address485,
                            Map<String, Object> params) {
        // Fills the address token and then the text token. A missing text entry makes the second
        // replace throw NullPointerException.
        String text = (String) params.get("text");
        // 设置
        String cmd = cmdFileIp.replace(CmdSign.getIDENTIFIER_ADDRESS485(),
                address485);
        cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), text);
        return cmd;
    }

    /**
     * 生成 设置文件下载DNS地址 指令
     *
     * @param cmdFileDns
     * @param address485
     * @param params
     * @return
     */
    public String genFileDNS(String cmdFileDns, String address485,
                             Map<String, Object> params) {
        // Identical in shape to genFileIP; only the template passed in differs.
        String text = (String) params.get("text");
        // 设置
        String cmd = cmdFileDns.replace(CmdSign.getIDENTIFIER_ADDRESS485(),
                address485);
        cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), text);
        return cmd;
    }

    /**
     * 生成 设置网关IP地址 指令
     *
     * @param cmdGatewayIp
     * @param address485
     * @param params
     * @return
     */
    public String genGatewayIP(String cmdGatewayIp, String address485,
                               Map<String, Object> params) {
        // Identical in shape to genFileIP; only the template passed in differs.
        String text = (String) params.get("text");
        // 设置
        String cmd = cmdGatewayIp.replace(CmdSign.getIDENTIFIER_ADDRESS485(),
                address485);
        cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), text);
        return cmd;
    }

    /**
     * 生成 网关重启 指令
     *
     * @param cmdReboot
     * @param address485
     * @param params
     * @return
     */
    public String genReboot(String cmdReboot, String address485,
                            Map<String, Object> params) {
        // 设置
        String cmd = cmdReboot
                .replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        // Only the address token is filled and params is not read, so any other token in the
        // template stays as it is.
        return cmd;
    }

    /**
     * 生成 在线升级网关 指令
     *
     * @param cmdDownload
     * @param address485
     * @param params
     * @return
     */
    public String genDownload(String cmdDownload, String address485,
                              Map<String, Object> params) {
        String text = (String) params.get("text");
        // 设置
        String cmd = cmdDownload
                .replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        // replaceFirst treats its first argument as a regex, but "V" has no special characters, so
        // it drops only the first capital V. "V2.1.0" becomes "2.1.0", and "2.1.0" passes through
        // unchanged.
        text = text.replaceFirst("V", "");
        cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), text);
        return cmd;
    }

    /**
     * 生成 升级网关 指令
     *
     * @param cmdUpdate
     * @param address485
     * @param params
     * @return
     */
    public String genUpdate(String cmdUpdate, String address485,
                            Map<String, Object> params) {
        // 设置
        String cmd = cmdUpdate
                .replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        // Like genReboot, only the address is substituted.
        return cmd;
    }

    /**
     * 生成 text-to-speech 指令
     *
     * @param cmdSwitchSourceUsb
     * @param cmdSwitchSourceSd
     * @param cmdSwitchSourceAux
     * @param cmdSwitchSourceInput1
     * @param cmdSwitchSourceInput2
     * @param cmdSwitchSourceInput3
     * @param cmdSwitchSourceInput4
     * @param cmdText2speech
     * @param address485
     * @param params
     * @return
     */
    public List<String> genText2speechBus(String cmdSwitchSourceUsb,
                                          String cmdSwitchSourceSd, String cmdSwitchSourceAux,
                                          String cmdSwitchSourceInput1, String cmdSwitchSourceInput2,
                                          String cmdSwitchSourceInput3, String cmdSwitchSourceInput4, String cmdText2speech,
                                          String address485, Map<String, Object> params) {
        // The source-switch command, when present, precedes the speech command. An empty result
        // from switchToText2speech (usbSd missing or not one of the seven known values) is left
        // out, so the list holds one or two entries.
        List<String> cmdList = new ArrayList<String>();
        String cmdTemp = this.switchToText2speech(cmdSwitchSourceUsb,
                cmdSwitchSourceSd, cmdSwitchSourceAux, cmdSwitchSourceInput1,
                cmdSwitchSourceInput2, cmdSwitchSourceInput3,
                cmdSwitchSourceInput4, address485, params);
        if (cmdTemp != null && !"".equals(cmdTemp))
            cmdList.add(cmdTemp);
        cmdList.add(this.genText2speech(cmdText2speech, address485, params));
        return cmdList;
    }

    /**
     * 生成 text-to-speech 指令
     *
     * @param cmdText2speech
     * @param address485
     * @param params
     * @return
     */
    public String genText2speech(String cmdText2speech, String address485,
                                 Map<String, Object> params) {
        String text = (String) params.get("text");
        String cmd;
        // The "000" pattern zero-pads the UTF-8 byte count to at least three digits: "hello" gives
        // "005" and two Chinese characters at three bytes each give "006". A text of 1000 bytes or
        // more prints with four or more digits rather than being cut.
        NumberFormat nf = new DecimalFormat("000");
        try {
            cmd = cmdText2speech.replace(CmdSign.getIDENTIFIER_ADDRESS485(),
                    address485);
            cmd = cmd.replace(CmdSign.getIDENTIFIER_LENGHT(),
                    nf.format(text.getBytes("utf-8").length));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run. If it does, the error text replaces the whole command, and the text replace
            // below then runs on that string.
            cmd = "error:text to speech" + text;
            e.printStackTrace();
        }
        // Because the text goes in last, a token string that appears inside the spoken text is not
        // rewritten by the address or length replaces.
        cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), text);
        return cmd;
    }

    /**
     * 生成 设置手势指令或固定手势指令 指令
     *
     * @param cmdGatewayHandSingle
     * @param address485
     * @param params
     * @return
     */
    public String genHandSingle(String cmdGatewayHandSingle, String address485,
                                Map<String, Object> params) {
        // 设置
        String cmd = cmdGatewayHandSingle.replace(
                CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        // Same address-then-text substitution as genFileIP; the lookup order does not change the
        // result.
        String text = (String) params.get("text");
        cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), text);
        return cmd;
    }

    /**
     * 手势 开 指令
     *
     * @param cmdHand_onoff
     * @param address485
     * @param params
     * @return
     */
    public String getHandOpenSingle(String cmdHand_onoff, String address485,
                                    Map<String, Object> params) {
        // Uses the fixed value "1" for the text token. getHandCloseSingle below uses the same
        // template with "0", and neither method reads params.
        String cmd = cmdHand_onoff.replace(CmdSign.getIDENTIFIER_ADDRESS485(),
                address485).replace(CmdSign.getIDENTIFIER_TEXT(), "1");
        return cmd;
    }

    /**
     * 手势 关 指令
     *
     * @param cmdHand_onoff
     * @param address485
     * @param params
     * @return
     */
    public String getHandCloseSingle(String cmdHand_onoff, String address485,
                                     Map<String, Object> params) {
        String cmd = cmdHand_onoff.replace(CmdSign.getIDENTIFIER_ADDRESS485(),
                address485).replace(CmdSign.getIDENTIFIER_TEXT(), "0");
        return cmd;
    }

    /**
     * 生成 查询电视机关机自动切到源指令 指令
     *
     * @param cmdWatch
     * @param cmdSwitchSourceUsb
     * @param cmdSwitchSourceSd
     * @param cmdSwitchSourceAux
     * @param cmdSwitchSourceInput1
     * @param cmdSwitchSourceInput2
     * @param cmdSwitchSourceInput3
     * @param cmdSwitchSourceInput4
     * @param address485
     * @param params
     * @return
     */
    public List<String> getWatch(String cmdWatch, String cmdSwitchSourceUsb,
                                 String cmdSwitchSourceSd, String cmdSwitchSourceAux,
                                 String cmdSwitchSourceInput1, String cmdSwitchSourceInput2,
                                 String cmdSwitchSourceInput3, String cmdSwitchSourceInput4, String address485,
                                 Map<String, Object> params) {
        // Unlike genText2speechBus, this adds the switch result even when it is an empty string.
        // The list therefore always has two entries, with the watch command second.
        List<String> cmdList = new ArrayList<String>();
        cmdList.add(this.switchToText2speech(cmdSwitchSourceUsb,
                cmdSwitchSourceSd, cmdSwitchSourceAux, cmdSwitchSourceInput1,
                cmdSwitchSourceInput2, cmdSwitchSourceInput3,
                cmdSwitchSourceInput4, address485, params));
        // Reassigning the parameter changes only this local reference; the caller's string is not
        // altered, since Java strings are immutable.
        cmdWatch = cmdWatch.replace(CmdSign.getIDENTIFIER_ADDRESS485(),
                address485);
        cmdList.add(cmdWatch);
        return cmdList;
    }

    /**
     * 生成 text-to-speech 指令
     *
     * @param cmdSwitchSourceUsb
     * @param cmdSwitchSourceSd
     * @param cmdSwitchSourceAux
     * @param cmdSwitchSourceInput1
     * @param cmdSwitchSourceInput2
     * @param cmdSwitchSourceInput3
     * @param cmdSwitchSourceInput4
     * @param address485
     * @param params
     * @return
     */
    public String genSetInput(String cmdSwitchSourceUsb,
                              String cmdSwitchSourceSd, String cmdSwitchSourceAux,
                              String cmdSwitchSourceInput1, String cmdSwitchSourceInput2,
                              String cmdSwitchSourceInput3, String cmdSwitchSourceInput4,
                              String address485, Map<String, Object> params) {
        // Returns the switch command alone, which is an empty string when usbSd is missing or not
        // recognised.
        String cmd = this.switchToText2speech(cmdSwitchSourceUsb,
                cmdSwitchSourceSd, cmdSwitchSourceAux, cmdSwitchSourceInput1,
                cmdSwitchSourceInput2, cmdSwitchSourceInput3,
                cmdSwitchSourceInput4, address485, params);
        return cmd;
    }

    /**
     * 生成 设置语音角色 指令
     *
     * @param cmdVoiceRole
     * @param address485
     * @param params
     * @return
     */
    public String genVoiceRole(String cmdVoiceRole, String address485,
                               Map<String, Object> params) {
        // The text entry is cast inline; as elsewhere, a missing entry makes replace throw
        // NullPointerException.
        String cmd = cmdVoiceRole.replace(CmdSign.getIDENTIFIER_ADDRESS485(),
                address485);
        cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(),
                (String) params.get("text"));
        return cmd;
    }

    /**
     * 生成 替换一位标识符
     *
     * @param cmd
     * @param address485
     * @param params
     * @return
     */
    public String replaceOneIdentifier(String cmd, String address485,
                                       Map<String, Object> params) {
        // Only the function-id token is replaced and address485 is ignored. toString lets funId be
        // any type (Integer 7 becomes "7"), but a missing key throws NullPointerException here.
        String value = params.get("funId").toString();
        return cmd.replace(CmdSign.getIDENTIFIER_FUN_ID(), value);
    }

    /**
     * 生成 设置手势指令X指令
     *
     * @param cmdHand_set
     * @param address485
     * @param params
     * @return
     */
    public String getSetHand(String cmdHand_set, String address485,
                             Map<String, Object> params) {
        // Each loop pass rebuilds from the untouched template, so the returned string carries the
        // value of the last key in the map's iteration order. An empty map returns an empty
        // string.
        String temp = "";// 暂时临时变量
        Iterator<String> iter = params.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            temp = cmdHand_set
                    .replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485)
                    .replace(CmdSign.getIDENTIFIER_TEXT(),
                            params.get(key).toString());
        }
        return temp;
    }

    /**
     * 生成 text-to-speech切换指令
     *
     * @param address485
     * @param params
     * @return
     */
    public String switchToText2speech(String cmdSwitchSourceUsb,
                                      String cmdSwitchSourceSd, String cmdSwitchSourceAux,
                                      String cmdSwitchSourceInput1, String cmdSwitchSourceInput2,
                                      String cmdSwitchSourceInput3, String cmdSwitchSourceInput4,
                                      String address485, Map<String, Object> params) {
        // Missing usbSd or addr entries become empty strings rather than null. The comparisons
        // below therefore cannot throw, and a missing addr fills the address token with nothing.
        String usbSd = params.get("usbSd") == null ? "" : params.get("usbSd")
                .toString();
        String addr = params.get("addr") == null ? "" : params.get("addr")
                .toString();
        String temp = "";// 暂时临时变量
        // The address comes from the params entry addr, not from the address485 argument. Matching
        // is exact and case-sensitive, so "USB" matches no branch and leaves temp empty.
        if (usbSd.equals("usb")) {
            temp = cmdSwitchSourceUsb.replace(
                    CmdSign.getIDENTIFIER_ADDRESS485(), addr);
        } else if (usbSd.equals("sd")) {
            temp = cmdSwitchSourceSd.replace(CmdSign.getIDENTIFIER_ADDRESS485(),
                    addr);
        } else if (usbSd.equals("aux")) {
            temp = cmdSwitchSourceAux.replace(
                    CmdSign.getIDENTIFIER_ADDRESS485(), addr);
        } else if (usbSd.equals("input1")) {
            temp = cmdSwitchSourceInput1.replace(
                    CmdSign.getIDENTIFIER_ADDRESS485(), addr);
        } else if (usbSd.equals("input2")) {
            temp = cmdSwitchSourceInput2.replace(
                    CmdSign.getIDENTIFIER_ADDRESS485(), addr);
        } else if (usbSd.equals("input3")) {
            temp = cmdSwitchSourceInput3.replace(
                    CmdSign.getIDENTIFIER_ADDRESS485(), addr);
        } else if (usbSd.equals("input4")) {
            temp = cmdSwitchSourceInput4.replace(
                    CmdSign.getIDENTIFIER_ADDRESS485(), addr);
        }
        return temp;
    }

    /**
     * 生成配置命令指令
     *
     * @param cmdConfig
     * @param address485
     * @param params
     * @return
     */
    public List<String> genCmdConfig(String cmdConfig, String address485,
                                     Map<String, Object> params) {
        List<String> lCmd = new ArrayList<String>();
        // IDs are padded to six digits and lengths to five. With key "12" and value "abc", one
        // record reads ID000012#10100003abc000000 followed by a newline, 27 characters in all.
        NumberFormat nfId = new DecimalFormat("000000");
        NumberFormat nfLength = new DecimalFormat("00000");
        // Each key must parse as an integer, or parseInt throws NumberFormatException. Records
        // follow the map's iteration order.
        Map<String, String> cmdMap = (Map) params.get("cmd");
        StringBuffer content = new StringBuffer();
        for (String key : cmdMap.keySet()) {
            content.append("ID");
            content.append(nfId.format(Integer.parseInt(key)));
            content.append("#");
            content.append("101"); // 100 test 101 EXE
            // The value length counts Java chars, not bytes, so for non-ASCII values this field
            // differs from the encoded size.
            content.append(nfLength.format(cmdMap.get(key).length()));
            content.append(cmdMap.get(key));
            content.append("000000\n");
        }
        // The header's length field is the char count of all records together, padded to five
        // digits, e.g. "00027" for the single record above. The address token is not substituted
        // in this template.
        String temp = cmdConfig.replace(CmdSign.getIDENTIFIER_LENGHT(),
                nfLength.format(content.length()));
        // The list always holds exactly two entries: the header at index 0 and the record body at
        // index 1.
        lCmd.add(temp);
        lCmd.add(content.toString());
        return lCmd;
    }

    /**
     * 生成呼叫命令指令
     *
     * @param address485
     * @param params
     * @return
     */
    public List<String> genCall(String cmdCall, String address485,
                                Map<String, Object> params) {
        List<String> lCmd = new ArrayList<String>();
        NumberFormat nfLength = new DecimalFormat("00000");
        Map<String, String> cmdMap = (Map) params.get("call");
        // The body is an XML grammar with one word element per map entry, in the map's iteration
        // order. Keys and values are XML-escaped.
        StringBuffer content = new StringBuffer(
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");// xml版本
        content.append("<ESRGrammar><scene name=\"call\" >{[person]}:\"3\"</scene>");// 打电话scene
        content.append("<list name=\"person\">");
        for (String key : cmdMap.keySet()) {
            content.append("<word ID=\"");
            content.append(CmdStringUtil.escapeXml(key));
            content.append("\">");
            content.append(CmdStringUtil.escapeXml(cmdMap.get(key)));
            content.append("</word>");
        }
        content.append("</list></ESRGrammar>");
        // The header length is content.length(), a count of Java chars padded to five digits.
        // Names outside ASCII make it smaller than the UTF-8 byte size of the body.
        String temp = cmdCall.replace(CmdSign.getIDENTIFIER_ADDRESS485(),
                address485);
        temp = temp.replace(CmdSign.getIDENTIFIER_LENGHT(),
                nfLength.format(content.length()));
        // As in genCmdConfig, the header comes first and the XML body second.
        lCmd.add(temp);
        lCmd.add(content.toString());
        return lCmd;
    }

    /**
     * 生成 服务器端IP地址指令
     *
     * @param cmdServerIp
     * @param address485
     * @param params
     * @return
     */
    public String genServerIP(String cmdServerIp, String address485,
                              Map<String, Object> params) {
        // Only the text token is replaced and the address argument is not used, so an address
        // token in the template, if present, stays in the result.
        String text = (String) params.get("text");

        // 设置
        String cmd = cmdServerIp.replace(CmdSign.getIDENTIFIER_TEXT(), text);
        return cmd;
    }

    /**
     * 生成 设置服务器端口指令
     *
     * @param cmdServerPort
     * @param address485
     * @param params
     * @return
     */
    public String genServerPort(String cmdServerPort, String address485,
                                Map<String, Object> params) {
        // Concatenating with "" accepts non-String values, so Integer 8080 becomes "8080". A
        // missing entry becomes the literal text "null" instead of throwing.
        String text = params.get("text") + "";
        // 设置
        String cmd = cmdServerPort.replace(CmdSign.getIDENTIFIER_TEXT(), text);
        return cmd;
    }

    /**
     * 生成 网关查询指令
     *
     * @param cmdGatewayQuery
     * @param address485
     * @param params
     * @return
     */
    public String genQuery(String cmdGatewayQuery, String address485,
                           Map<String, Object> params) {
        // The template is returned unchanged; neither address485 nor params is read.
        String cmd = cmdGatewayQuery;
        return cmd;
    }
}
