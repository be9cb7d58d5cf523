/*
 * Fills four command templates by replacing CmdSign markers with the bus address and, where
 * needed, an index or text value from params.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

public class GenUFO01 {
	
	public String genCmdLearn(String cmd_learn, String address485, Map<String, Object> params) {
		NumberFormat nf = new DecimalFormat("000");
		String temp = cmd_learn.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		// The index is padded to three digits, so 7 becomes "007" and 42 becomes "042". Its text
		// must parse as an int.
		String index = nf.format(Integer.parseInt(params.get("index").toString()));
		temp = temp.replace(CmdSign.getIDENTIFIER_MUSIC_INDEX(), index);
		return temp;
	}
	
	public String genCmdSend(String cmd_send, String address485, Map<String, Object> params) {
		NumberFormat nf = new DecimalFormat("000");
		String temp = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		String index = nf.format(Integer.parseInt(params.get("index").toString()));
		temp = temp.replace(CmdSign.getIDENTIFIER_MUSIC_INDEX(), index);
		return temp;
	}
	
	public String genCmdGetEnv(String cmd_get_env, String address485, Map<String, Object> params) {
		// Only the address marker is filled here.
		String temp = cmd_get_env.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return temp;
	}
	
	public String genCmdPowerAndAlarm(String cmd_send, String address485, Map<String, Object> params) {
		String temp = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		// text must be present in params, since a missing key throws NullPointerException.
		temp = temp.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		return temp;
	}

}
