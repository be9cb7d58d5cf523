/*
 * genCmdColor and genCmdChangeMode fill in a command template: {485} becomes the address, and one
 * more token becomes a value from params. Their (String, String, Map) shape is what
 * CmdPolicy.cmdInvoke looks up for a single template.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.Map;

public class GenColorLight {

    public String genCmdColor(String cmd_color, String address485, Map<String, Object> params) {
        String cmd = cmd_color.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        cmd = cmd.replace(CmdSign.getIDENTIFIER_COLOR(), colorString(address485, params));
        return cmd;
    }

    public String genCmdChangeMode(String color_cmd_changemodel, String address485, Map<String, Object> params) {
        String cmd = color_cmd_changemodel.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        // If "mode" is missing, replace throws NullPointerException; handleCmd catches it and
        // returns an empty list.
        cmd = cmd.replace(CmdSign.getIDENTIFIER_MODE(), (String) params.get("mode"));
        return cmd;
    }

    public String colorString(String address485, Map<String, Object> params) {
        String color = (String) params.get("color");
        return color;
    }
}
