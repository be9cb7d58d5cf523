/*
 * Fills a generic device command template and its send template from a params map. Both are
 * returned in a two-element list, command first.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GenZGCommon {

	/**
	 * type, op and text go into the command, and src and dst go into the send frame along with the
	 * converted address. A missing key throws NullPointerException on toString.
	 */
	public List<String> genCommonCmd(String cmd, String cmd_send, String address485, Map<String, Object> params) {
		
		List<String> cmdList = new ArrayList<>();
		//将type,op及text的值赋值到指定的位置
		cmd = cmd.replace(CmdSign.getIDENTIFIER_TYPE(), params.get("type").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_OP(), params.get("op").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		cmdList.add(cmd);
		
		//将地址485和params的src,dst赋值到模板中
		address485=CmdStringUtil.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
		return cmdList;
	}
	
	
	
	/** 自定义指令 */
	public List<String> genCmdClassCmd(String cmd, String cmd_send, String address485, Map<String, Object> params) {
		// Same as genCommonCmd, but the cmdclass marker is replaced first, read from the lowercase
		// key cmdclass. Params therefore needs six keys: cmdclass, type, op, text, src and dst.
		List<String> cmdList = new ArrayList<>();
		//将cmdClass,type,op及text的值，赋值到指定的位置
		
		cmd = cmd.replace(CmdSign.getIDENTIFIER_CMDCLASS(), params.get("cmdclass").toString());

		cmd = cmd.replace(CmdSign.getIDENTIFIER_TYPE(), params.get("type").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_OP(), params.get("op").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		cmdList.add(cmd);
		
		//将地址485和params的src,dst的值赋值到指定的位置
		address485=CmdStringUtil.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
			return cmdList;
	}
	
}
