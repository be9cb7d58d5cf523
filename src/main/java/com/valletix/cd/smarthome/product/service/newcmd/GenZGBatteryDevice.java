/*
 * Builds two-command lists. The first entry is the given template with its cluster and text
 * markers filled from params. The second is the send template with the converted address, src and
 * dst.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通用智能测电器
 */
public class GenZGBatteryDevice {

	public List<String> genStatus(String cmd_status, String cmd_send, String address485, Map<String, Object> params) {
		List<String> cmdList = new ArrayList<>();
		
		// cluster and text must be present in params, since a missing key throws
		// NullPointerException.
		cmd_status = cmd_status.replace(CmdSign.getIDENTIFIER_CLUSTER(), params.get("cluster").toString());
		cmd_status = cmd_status.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		cmdList.add(cmd_status);
		
		// The address is converted with CmdStringUtil.stringToHexString before it fills the send
		// template.
		address485 = CmdStringUtil.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
		
		return cmdList;
	}
	
	/**
	 * Takes the same steps as genStatus; only the first template differs.
	 */
	public List<String> genElectric(String cmd_electric, String cmd_send, String address485, Map<String, Object> params) {
		List<String> cmdList = new ArrayList<>();
		
		cmd_electric = cmd_electric.replace(CmdSign.getIDENTIFIER_CLUSTER(), params.get("cluster").toString());
		cmd_electric = cmd_electric.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		cmdList.add(cmd_electric);
		
		address485 = CmdStringUtil.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
		
		return cmdList;
	}
	
	}
