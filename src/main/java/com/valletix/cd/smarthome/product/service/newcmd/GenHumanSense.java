/*
 * Builds command strings for a body-presence sensor and for infrared song learning and sending, by
 * substituting CmdSign tokens in templates with the 485 address and values from params.
 * genCmdSetDelayAndLight returns a list of two or three commands in a fixed order: mode, delay
 * and, only when mode is "1", light. The other methods each return a single string, and the class
 * keeps no state between calls.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GenHumanSense {
    /**
     * 生成 设置人体传感器 指令
     *
     * @param cmdSetMode
     * @param cmdSetDelay
     * @param cmdSetLight
     * @param address485
     * @param params
     * @return
     */
    public List<String> genCmdSetDelayAndLight(String cmdSetMode, String cmdSetDelay, String cmdSetLight,
                                               String address485, Map<String, Object> params) {
        List<String> cmdList = new ArrayList<String>();
        String temp = cmdSetMode.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        String mode = (String) params.get("mode");
        temp = temp.replace(CmdSign.getIDENTIFIER_TEXT(), mode);
        cmdList.add(temp);

        String cmd = cmdSetDelay.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        String delay = (String) params.get("delay");
        // The length field is the unpadded character count of delay, so "30" gives "2" and "120"
        // gives "3".
        cmd = cmd.replace(CmdSign.getIDENTIFIER_LENGHT(), String.valueOf(delay.length()));
        cmd = cmd.replace(CmdSign.getIDENTIFIER_DELAY(), delay);
        cmdList.add(cmd);

        // Only the exact string "1" adds the light command; for any other mode the list ends after
        // the delay command.
        if (params.get("mode").equals("1")) {
            String cmd1 = cmdSetLight.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
            String light = (String) params.get("lightSense");
            // As with delay, the light length is its raw character count, and a missing lightSense
            // entry throws NullPointerException on length().
            cmd1 = cmd1.replace(CmdSign.getIDENTIFIER_LENGHT(), String.valueOf(light.length()));
            cmd1 = cmd1.replace(CmdSign.getIDENTIFIER_LIGHT(), light);
            cmdList.add(cmd1);
        }
        return cmdList;
    }

    /**
     * 查询 人体传感器延时 指令
     *
     * @param cmdQuery   查询指令
     * @param address485 485地址
     * @param params     变量参数
     * @return
     */
    public String genCmdQuery(String cmdQuery, String address485, Map<String, Object> params) {
        String temp = cmdQuery.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        return temp;
    }

    /**
     * 学习 红外歌曲指令
     *
     * @param cmdLearn
     * @param address485
     * @param params
     * @return
     */
    public String genCmdLearn(String cmdLearn, String address485, Map<String, Object> params) {
        NumberFormat nf = new DecimalFormat("000");
        String temp = cmdLearn.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        // The index is parsed and then padded to three digits, so "5" or Integer 5 both give
        // "005". A non-numeric value throws NumberFormatException.
        String index = nf.format(Integer.parseInt(params.get("index").toString()));
        temp = temp.replace(CmdSign.getIDENTIFIER_MUSIC_INDEX(), index);
        return temp;
    }

    /**
     * 发送红外歌曲指令
     *
     * @param cmdSend
     * @param address485
     * @param params
     * @return
     */
    public String genCmdSend(String cmdSend, String address485, Map<String, Object> params) {
        NumberFormat nf = new DecimalFormat("000");
        String temp = cmdSend.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        // Same index parsing and padding as genCmdLearn, applied to the send template.
        String index = nf.format(Integer.parseInt(params.get("index").toString()));
        temp = temp.replace(CmdSign.getIDENTIFIER_MUSIC_INDEX(), index);
        return temp;
    }
}
