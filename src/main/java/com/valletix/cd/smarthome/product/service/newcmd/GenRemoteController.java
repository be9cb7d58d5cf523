/*
 * Fills remote-controller command templates: genRemoteControl inserts the address, two-digit unit
 * and total counts, and the text from params, while genRemoteLearn inserts only the address.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

public class GenRemoteController {
	public String genRemoteControl(String cmd_control,String address485,Map<String,Object> params){
		String cmd=cmd_control.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		// "00" pads both counts to at least two digits, so 3 becomes "03" and 120 stays "120".
		NumberFormat nf = new DecimalFormat("00");
		String units=nf.format(Integer.parseInt(params.get("units").toString()));
		cmd=cmd.replace(CmdSign.getIDENTIFIER_UNITS(), units);
		String total=nf.format(Integer.parseInt(params.get("total").toString()));
		cmd=cmd.replace(CmdSign.getIDENTIFIER_TOTAL(), total);
		cmd=cmd.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		return cmd;
	}
	
	public String genRemoteLearn(String cmd_learn,String address485,Map<String,Object> params){
		String cmd=cmd_learn.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return cmd;
	}
}
