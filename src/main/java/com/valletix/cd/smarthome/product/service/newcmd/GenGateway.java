/*
 * Builds gateway command strings, some returned as ordered lists, by substituting values into
 * caller-supplied templates. Audio source switching picks one of seven templates by the usbSd
 * param, and the watch and input builders reuse it. The text-to-speech, scene and call builders
 * compute a zero-padded payload length before inserting it. Most methods take the address from
 * address485, but the source-switch and text-to-speech builders take it from the addr param. No
 * fields are kept, so calls are independent.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 这个类是用于生成网关指令
 */
public class GenGateway {

	// 监控，需要先把语音切换到，然后监控
    public List<String> getWatch(String cmd_watch,
    		String cmd_switch_source_usb, 
    		String cmd_switch_source_sd,
    		String cmd_switch_source_aux,
    		String cmd_switch_source_input1,
    		String cmd_switch_source_input2,
    		String cmd_switch_source_input3,
    		String cmd_switch_source_input4,
    		String address485, Map<String, Object> params) {

        // Order matters here: the source switch comes first and the watch template, passed through
        // unchanged, comes second. If usbSd matches no source, the first entry is an empty string.
        List<String> cmdList = new ArrayList<String>();
        cmdList.add(this.switchToText2speech(cmd_switch_source_usb, cmd_switch_source_sd, cmd_switch_source_aux, cmd_switch_source_input1, cmd_switch_source_input2, cmd_switch_source_input3, cmd_switch_source_input4, address485, params));
        cmdList.add(cmd_watch);
        return cmdList;
    }

	public String replaceOneIdentifier(String cmd, String address485, Map<String, Object> params) {
		// Only funId is read, and a missing funId throws NullPointerException.
		String value = params.get("funId").toString();
		return cmd.replace(CmdSign.getIDENTIFIER_FUN_ID(), value);
	}
	
	// 设置文本到语音
	public List<String> genText2speechBus(String cmd_switch_source_usb, String cmd_switch_source_sd,
			String cmd_switch_source_aux, String cmd_switch_source_input1, String cmd_switch_source_input2,
			String cmd_switch_source_input3, String cmd_switch_source_input4, String cmd_text2speech, String address485,
			Map<String, Object> params) {
		List<String> cmdList = new ArrayList<String>();
		// The result holds one command, built from the text-to-speech template alone.
		cmdList.add(this.genText2speech(cmd_text2speech, address485, params));
		return cmdList;
	}	
	
	
	// 设置从哪个输入口打开
	public String genSetInput(String cmd_switch_source_usb, String cmd_switch_source_sd,
			String cmd_switch_source_aux, String cmd_switch_source_input1, String cmd_switch_source_input2,
			String cmd_switch_source_input3, String cmd_switch_source_input4, String address485,
			Map<String, Object> params) {
		// Returns the single source-switch command, which is empty when usbSd is missing or
		// unrecognised.
		String cmd = this.switchToText2speech(cmd_switch_source_usb, cmd_switch_source_sd,
				cmd_switch_source_aux, cmd_switch_source_input1, cmd_switch_source_input2,
				cmd_switch_source_input3, cmd_switch_source_input4, address485, params);

		return cmd;
	}

	// 手拉布打开单张
	public String getHandOpenSingle(String cmd_hand_onoff, String address485, Map<String, Object> params) {
		// The open variant puts 1 in the text slot and the close variant puts 0.
		String cmd = cmd_hand_onoff.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485)
				.replace(CmdSign.getIDENTIFIER_TEXT(), "1");
		return cmd;
	}
	
	// 手拉布关闭单张
	public String getHandCloseSingle(String cmd_hand_onoff, String address485, Map<String, Object> params) {
		String cmd = cmd_hand_onoff.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485)
				.replace(CmdSign.getIDENTIFIER_TEXT(), "0");
		return cmd;
	}
	
	public String getSetHand(String cmd_hand_set, String address485, Map<String, Object> params) {
		String temp = "";
		// Each pass rebuilds from the original template, so the returned command carries the value
		// of whichever key the iteration visits last. With empty params the result is an empty
		// string, and iteration order follows the map implementation.
		Iterator<String> iter = params.keySet().iterator();
		while(iter.hasNext()){
			String key = iter.next();
			
			temp = cmd_hand_set.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485)
					.replace(CmdSign.getIDENTIFIER_TEXT(), params.get(key).toString());		
		}
		return temp;
	}
	
	// 按 usbSd 选择输入源的切换指令，地址取自 params 的 addr
	public String switchToText2speech(String cmd_switch_source_usb, String cmd_switch_source_sd,
			String cmd_switch_source_aux, String cmd_switch_source_input1, String cmd_switch_source_input2,
			String cmd_switch_source_input3, String cmd_switch_source_input4, String address485,
			Map<String, Object> params) {


		// A missing usbSd or addr becomes an empty string, so an absent addr replaces the address
		// identifier with nothing. The match is case-sensitive, so USB selects no template.
		String usbSd = params.get("usbSd") == null ? "" : params.get("usbSd").toString();	
			String addr = params.get("addr") == null ? "" : params.get("addr").toString();

		String temp = "";
		if (usbSd.equals("usb")) {
			temp = cmd_switch_source_usb.replace(CmdSign.getIDENTIFIER_ADDRESS485(), addr);
		} else if (usbSd.equals("sd")) {
			temp = cmd_switch_source_sd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), addr);
		} else if (usbSd.equals("aux")) {
			temp = cmd_switch_source_aux.replace(CmdSign.getIDENTIFIER_ADDRESS485(), addr);
		} else if (usbSd.equals("input1")) {
			temp = cmd_switch_source_input1.replace(CmdSign.getIDENTIFIER_ADDRESS485(), addr);
		} else if (usbSd.equals("input2")) {
			temp = cmd_switch_source_input2.replace(CmdSign.getIDENTIFIER_ADDRESS485(), addr);
		} else if (usbSd.equals("input3")) {
			temp = cmd_switch_source_input3.replace(CmdSign.getIDENTIFIER_ADDRESS485(), addr);
		} else if (usbSd.equals("input4")) {
			temp = cmd_switch_source_input4.replace(CmdSign.getIDENTIFIER_ADDRESS485(), addr);
		}
		return temp;
	}

	// 生成文字到语音的 指令
	public String genText2speech(String cmd_text2speech, String address485, Map<String, Object> params) {
		// text must be a String, since the cast throws ClassCastException otherwise, and it must
		// be non-null, because getBytes and the final replace need it.
		String text = (String) params.get("text");

		// This is a three-digit length field: a two-character Chinese text is 6 UTF-8 bytes and
		// gives 006. Lengths over 999 print with more digits.
		NumberFormat nf = new DecimalFormat("000");
		String cmd;
		try {
			String addr = params.get("addr") == null ? "" : params.get("addr").toString();	
			cmd = cmd_text2speech.replace(CmdSign.getIDENTIFIER_ADDRESS485(), addr);
			
			// 长度为文本的 UTF-8 字节数
			cmd = cmd.replace(CmdSign.getIDENTIFIER_LENGHT(), nf.format(text.getBytes("utf-8").length));
		} catch (UnsupportedEncodingException e) {
			cmd = "error:text to speech" + text;
			e.printStackTrace();
		}
		cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), text);

		return cmd;
	}

	/**
	 * 生成情景模式的指令
	 */
	public List<String> genCmdConfig(String cmd_config, String address485, Map<String, Object> params) {
		// Returns two commands: first the header with the payload length, then the payload itself.
		List<String> lCmd = new ArrayList<String>();
		NumberFormat nfId = new DecimalFormat("000000");
		NumberFormat nfLength = new DecimalFormat("00000");
		@SuppressWarnings("unchecked")
		Map<String, String> cmdMap = (Map<String, String>) params.get("cmd");
		StringBuffer content = new StringBuffer();
		// Each entry becomes one line: ID, the six-digit key, #, 101, the five-digit value length,
		// the value, 000000 and a newline. For example, key 12 with value ABC gives
		// ID000012#10100003ABC000000. Keys must parse as integers, and line order follows the
		// map's iteration order.
		for (String key : cmdMap.keySet()) {
			content.append("ID");
			content.append(nfId.format(Integer.parseInt(key)));
			content.append("#");
			content.append("101");
			content.append(nfLength.format(cmdMap.get(key).length()));
			content.append(cmdMap.get(key));
			content.append("000000\n");
		}

		// The header length counts chars of the whole payload including newlines, not UTF-8 bytes,
		// so the single line above is 27 chars and gives 00027.
		String temp = cmd_config.replace(CmdSign.getIDENTIFIER_LENGHT(), nfLength.format(content.length()));
		lCmd.add(temp);
		lCmd.add(content.toString());

		return lCmd;
	}	
	
	/***
	 * 情景模式呼叫
	 */
	public List<String> genCall(String cmdCall, String address485, Map<String, Object> params){
		// Returns the header with the five-digit byte length of the grammar, then the grammar XML
		// itself.
		List<String> lCmd = new ArrayList<String>();
		NumberFormat nfLength = new DecimalFormat("00000");
		@SuppressWarnings("unchecked")
		Map<String, String> cmdMap = (Map<String, String>) params.get("call");
		
    	// Keys become word ID attributes and values become the word text, both XML-escaped.
    	StringBuffer content = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    	content.append("<ESRGrammar><scene name=\"call\" >{[person]}:\"3\"</scene>");
    	
    	content.append("<list name=\"person\">");
    	// Word order follows the map's iteration order, and an empty map yields an empty person
    	// list.
    	for(String key:cmdMap.keySet()){
    		content.append("<word ID=\"");
    		content.append(CmdStringUtil.escapeXml(key));
    		content.append("\">");
    		content.append(CmdStringUtil.escapeXml(cmdMap.get(key)));
    		content.append("</word>");
    	}
    	content.append("</list></ESRGrammar>");
    	
    	int length = 0;
		try {
			// The length is the UTF-8 byte count of the whole XML, so each Chinese character in a
			// name counts three bytes. If encoding failed, the length would stay 0.
			length = content.toString().getBytes("utf-8").length;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    	String temp = cmdCall.replace(CmdSign.getIDENTIFIER_LENGHT(), 
    			nfLength.format(length));
    	
    	lCmd.add(temp);
    	lCmd.add(content.toString());
    	
    	return lCmd;
	}

	/** 以下是手机配置网关网络的指令 **/

	// 生成
	public String genFileIP(String cmd_file_ip, String address485, Map<String, Object> params) {
		// The cast requires a String text value, and a null text makes replace throw
		// NullPointerException. The other builders below that cast text or type share this rule.
		String text = (String) params.get("text");
		String cmd = cmd_file_ip.replace(CmdSign.getIDENTIFIER_TEXT(), text);
		return cmd;
	}

	// 生成
	public String genServerIP(String cmd_server_ip, String address485, Map<String, Object> params) {
		String text = (String) params.get("text");
		String cmd = cmd_server_ip.replace(CmdSign.getIDENTIFIER_TEXT(), text);
		return cmd;
	}

	// 生成
	public String genServerPort(String cmd_server_port, String address485, Map<String, Object> params) {
		// String.valueOf writes a null as "null" and accepts any type, such as an Integer port,
		// whereas the String casts elsewhere would throw.
		String text = String.valueOf(params.get("text"));
		String cmd = cmd_server_port.replace(CmdSign.getIDENTIFIER_TEXT(), text);
		return cmd;
	}
	
	public String genFileDNS(String cmd_file_dns, String address485, Map<String, Object> params) {
		String text = (String) params.get("text");
		String cmd = cmd_file_dns.replace(CmdSign.getIDENTIFIER_TEXT(), text);
		return cmd;
	}	
	

	// 生成
	public String genGatewayIP(String cmd_gateway_ip, String address485, Map<String, Object> params) {
		String text = (String) params.get("text");
		String cmd = cmd_gateway_ip.replace(CmdSign.getIDENTIFIER_TEXT(), text);
		return cmd;
	}

	public String genReboot(String cmd_gateway_ip, String address485, Map<String, Object> params) {
		// Returned unchanged, as are the query and upgrade templates.
		String cmd = cmd_gateway_ip;
		return cmd;
	}

	public String genUpdate(String cmd_gateway_update, String address485, Map<String, Object> params) {
		String text = (String) params.get("text");
		String cmd = cmd_gateway_update.replace(CmdSign.getIDENTIFIER_TEXT(), text);
		return cmd;
	}

	public String genQuery(String cmd_gateway_query, String address485, Map<String, Object> params) {
		String cmd = cmd_gateway_query;
		return cmd;
	}	
	
	public String genUpgrade(String cmd_gateway_upgrade, String address485, Map<String, Object> params) {
		String cmd = cmd_gateway_upgrade;
		return cmd;
	}	

	public String genVoice(String cmd_gateway_voice, String address485, Map<String, Object> params) {
		String text = (String) params.get("text");
		String type = (String) params.get("type");
		// Text is inserted before type, so a type identifier appearing inside the text value would
		// also be replaced.
		String cmd = cmd_gateway_voice.replace(CmdSign.getIDENTIFIER_TEXT(), text);
		cmd = cmd.replace(CmdSign.getIDENTIFIER_TYPE(), type);
		return cmd;
	}
	
	public String genHandSingle(String cmd_gateway_handSingle, String address485, Map<String, Object> params) {
		// Unlike the network builders, this one and the inspection, voice role and restore
		// builders fill the address identifier from address485.
		String cmd = cmd_gateway_handSingle.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		String text = (String) params.get("text");
		cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), text);
		return cmd;
	}
	
	public String genInspection(String cmd_gateway_inspection, String address485, Map<String, Object> params) {
		String cmd = cmd_gateway_inspection.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd = cmd.replace(CmdSign.getIDENTIFIER_TYPE(), (String) params.get("type"));
		return cmd;
	}	
	
	public String genVoiceRole(String cmd_voiceRole, String address485, Map<String, Object> params) {
		String cmd = cmd_voiceRole.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), (String) params.get("text"));
		return cmd;
	}
	
	
	/****强制恢复网关**/
	public String genRestoreGF(String cmd, String address485, Map<String, Object> params){
		String cmdnew =cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return cmdnew;
	}
	
	/**推送更新**/
	public String genNoticeAndroidUpdate(String cmd_notice, String address485, Map<String, Object> params){
		// toString accepts non-String text values, but a missing text throws NullPointerException;
		// genTextCmd behaves the same way.
		String cmd = cmd_notice.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		return cmd;
	}
	
	public String genTextCmd(String cmd_old, String address485, Map<String, Object> params)
	{
		String cmd = cmd_old.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		return cmd;
	}
	
}
