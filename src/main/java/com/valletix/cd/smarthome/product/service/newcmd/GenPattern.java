/*
 * Fills the length and text tokens of a pattern command from the params entries len and text;
 * address485 is not used.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.Map;

public class GenPattern {
    public String genPatternCmd(String cmd, String address485,
                                Map<String, Object> params) {
        cmd = cmd.replace(CmdSign.getIDENTIFIER_LENGHT(), params.get("len")
                .toString());
        cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text")
                .toString());
        return cmd;
    }
}
