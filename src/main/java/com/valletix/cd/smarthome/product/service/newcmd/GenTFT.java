/*
 * Fills panel command templates by replacing marker substrings from CmdSign with values taken from
 * a params map: the bus address, the unit id, button labels and other fields. Each method starts
 * from a template string and chains String.replace calls, and each call substitutes every literal
 * occurrence of one marker. Two-digit fields go through DecimalFormat("00"), which pads to at
 * least two digits, so 7 becomes "07" while 123 stays "123". The list-returning methods emit
 * commands in a fixed order, with a clean command before the font command wherever both appear,
 * and the class keeps no state between calls.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GenTFT {

	/**
	 * params must hold unitId as a numeric String, because it is cast and then parsed. A
	 * non-String value throws ClassCastException, and non-digits throw NumberFormatException.
	 * funBtnDown and funBtnUp must also be present, since calling toString on a missing key throws
	 * NullPointerException.
	 */
	public String genTVFonts(String cmd_set_tv_button_font, String address485, Map<String, Object> params) {
		NumberFormat nf = new DecimalFormat("00");
		String temp = cmd_set_tv_button_font.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		String value = (String) params.get("unitId");
		// The unit id is padded here, so "3" becomes "03".
		temp = temp.replace(CmdSign.getIDENTIFIER_UNIT_ID(), nf.format(Integer.parseInt(value)));
		String funBtnDown = params.get("funBtnDown").toString();
		// The length written is the label's character count, not its byte count, so "Power" gives
		// "05". Each length marker is replaced before its label marker.
		temp = temp.replace(CmdSign.getIDENTIFIER_FONT_DOWN_LENGTH(), nf.format(funBtnDown.length()));
		temp = temp.replace(CmdSign.getIDENTIFIER_FONT_DOWN(), funBtnDown);
		
		String funBtnUp = params.get("funBtnUp").toString();
		temp = temp.replace(CmdSign.getIDENTIFIER_FONT_UP_LENGTH(), nf.format(funBtnUp.length()));
		temp = temp.replace(CmdSign.getIDENTIFIER_FONT_UP(), funBtnUp);
		return temp;
	}
	
	/**
	 * Follows the same steps as genTVFonts but uses the air button template. unitId is padded to
	 * two digits, and each label is preceded by its two-digit length.
	 */
	public String genAirFonts(String cmd_set_air_button_font, String address485, Map<String, Object> params) {
		NumberFormat nf = new DecimalFormat("00");
		String temp = cmd_set_air_button_font.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		String value = (String) params.get("unitId");
		temp = temp.replace(CmdSign.getIDENTIFIER_UNIT_ID(), nf.format(Integer.parseInt(value)));
		
		String funBtnDown = params.get("funBtnDown").toString();
		temp = temp.replace(CmdSign.getIDENTIFIER_FONT_DOWN_LENGTH(), nf.format(funBtnDown.length()));
		temp = temp.replace(CmdSign.getIDENTIFIER_FONT_DOWN(), funBtnDown);
		
		String funBtnUp = params.get("funBtnUp").toString();
		temp = temp.replace(CmdSign.getIDENTIFIER_FONT_UP_LENGTH(), nf.format(funBtnUp.length()));
		temp = temp.replace(CmdSign.getIDENTIFIER_FONT_UP(), funBtnUp);
		return temp;
	}
	
	/**
	 * Returns at least three commands in order: the clean command, the font command, then one bind
	 * command per road. road is split on underscores, so "1_3" yields binds for "1" and "3". An
	 * empty road still yields one bind with empty text, because split then returns a single empty
	 * element.
	 */
	public List<String> genSocketFonts(String cmd_clean_socket_button, String cmd_set_socket_button_font, String cmd_bind_socket_button_font,
			String address485, Map<String, Object> params) {
		String str = (String) params.get("road");
		// split drops trailing empty strings, so "1_3_" gives the same two roads as "1_3".
		String[] roads = str.split("_");
		
		List<String> lcmd = new ArrayList<>();
		String temp1 = cmd_clean_socket_button.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		// Unlike genTVFonts, this method inserts unitId exactly as given, without padding, in the
		// clean, font and bind commands alike.
		temp1 = temp1.replace(CmdSign.getIDENTIFIER_UNIT_ID(), (String) params.get("unitId"));
		lcmd.add(temp1);
		
		NumberFormat nf = new DecimalFormat("00");
		String temp2 = cmd_set_socket_button_font.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		String value = (String) params.get("unitId");
		temp2 = temp2.replace(CmdSign.getIDENTIFIER_UNIT_ID(), value);
		
		String funBtnDown = params.get("funBtnDown").toString();
		temp2 = temp2.replace(CmdSign.getIDENTIFIER_FONT_DOWN_LENGTH(), nf.format(funBtnDown.length()));
		temp2 = temp2.replace(CmdSign.getIDENTIFIER_FONT_DOWN(), funBtnDown);
		
		String funBtnUp = params.get("funBtnUp").toString();
		temp2 = temp2.replace(CmdSign.getIDENTIFIER_FONT_UP_LENGTH(), nf.format(funBtnUp.length()));
		temp2 = temp2.replace(CmdSign.getIDENTIFIER_FONT_UP(), funBtnUp);
		lcmd.add(temp2);
		
		// Each bind command starts again from the template, so the roads never pile up in one
		// string.
		for (String road : roads) {
			String temp3 = cmd_bind_socket_button_font.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
			temp3 = temp3.replace(CmdSign.getIDENTIFIER_UNIT_ID(), (String) params.get("unitId"));
			temp3 = temp3.replace(CmdSign.getIDENTIFIER_TEXT(), road);
			lcmd.add(temp3);
		}
		
		
		return lcmd;
	}
	
	/**
	 * 生成设置窗帘面板命令
	 * @param cmd_set_button_font
	 * @param address485
	 * @param params
	 * @return
	 */
	public List<String> generateCmdSetCurtainFonts(String cmd_set_button_font, String address485, Map<String, Object> params) {
		// Emits three font commands for one curtain panel: up at unitId, stop at unitId+4 and down
		// at unitId+8. With unitId 1 the unit fields are "01", "05" and "09". With 95 the last one
		// is "103", because the format only sets a minimum width.
		List<String> lCmd = new ArrayList<>();
		
		int unitId = Integer.parseInt(params.get("unitId").toString());
		
		lCmd.add(generateCmdSetCurtainFont(cmd_set_button_font, address485, unitId, params.get("funBtnUp").toString()));
		lCmd.add(generateCmdSetCurtainFont(cmd_set_button_font, address485, unitId+4, params.get("funBtnStop").toString()));
		lCmd.add(generateCmdSetCurtainFont(cmd_set_button_font, address485, unitId+8, params.get("funBtnDown").toString()));
		
		return lCmd;
	}
	
	/**
	 * Writes one label by filling the address, the unit id padded to two digits, the label length
	 * padded to two digits, and then the label. A label "Open" at unit 5 fills "05", "04" and
	 * "Open".
	 */
	public String generateCmdSetCurtainFont(String cmd_set_button_font, String address485, int unitId, String font) {
		String temp = cmd_set_button_font.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		NumberFormat nf = new DecimalFormat("00");
		temp = temp.replace(CmdSign.getIDENTIFIER_UNIT_ID(), nf.format(unitId));
		temp = temp.replace(CmdSign.getIDENTIFIER_FONT_LENGTH(), nf.format(font.length()));
		temp = temp.replace(CmdSign.getIDENTIFIER_FONT(), font);
		return temp;
	}
	
	/**
	 * Wraps the single clear command in a list so that setCurtainBtn can append it with addAll
	 * ahead of the font commands.
	 */
	public List<String> generateCmdClearCurtains(String cmd_clean_curtain_button, String address485, int unitId) {
		List<String> lCmd = new ArrayList<>();
		lCmd.add(generateCmdClearCurtain(cmd_clean_curtain_button, address485, unitId));
		return lCmd;
	}
	
	/**
	 * The unit id is written with String.valueOf, so it is not padded: unit 1 gives "1", whereas
	 * the font commands for the same unit give "01".
	 */
	public String generateCmdClearCurtain(String cmd_clean_curtain_button, String address485, int unitId) {
		String temp = cmd_clean_curtain_button.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_UNIT_ID(), String.valueOf(unitId));
		return temp;
	}
	
	/**
	 * Returns two commands, the clean command first and the font command second, both built from
	 * the same params.
	 */
	public List<String> setLightBtn(String cmd_clean_light_button, String cmd_set_light_button_font, String address485,
			 Map<String, Object> params) {
		List<String> cmdlist = new ArrayList<>();
		cmdlist.add(genCmdCleanLightBtn(cmd_clean_light_button, address485, params));
		cmdlist.add(genCmdSetLightBtnFont(cmd_set_light_button_font, address485, params));
		return cmdlist;
	}
	
	/**
	 * 组合清除窗帘面板命令及设置窗帘面板文字内容
	 * @param cmd_clean_curtain_button
	 * @param cmd_set_button_font
	 * @param address485
	 * @param params
	 * @return
	 */
	public List<String> setCurtainBtn(String cmd_clean_curtain_button, String cmd_set_button_font,
			String address485,Map<String, Object> params) {
		// With unitId 1 the result is four commands: clear for unit "1", then fonts for "01", "05"
		// and "09". unitId is parsed here for the clear step and parsed again inside
		// generateCmdSetCurtainFonts.
		List<String> cmdList = new ArrayList<>();
		int unitId = Integer.parseInt(params.get("unitId").toString());
		cmdList.addAll(generateCmdClearCurtains(cmd_clean_curtain_button, address485, unitId));
		cmdList.addAll(generateCmdSetCurtainFonts(cmd_set_button_font, address485, params));
		return cmdList;
	}
	
	/**
	 * len must be a value whose text parses as an int, and other458 and unitId must be Strings.
	 * len is padded to two digits, so 4 becomes "04", while unitId goes in unpadded. other458
	 * fills the OTHER_ADDRESS485 marker, which is separate from the address485 marker filled
	 * first.
	 */
	public String generateCmdBindCurtain(String cmd_bind_curtain_button, String address485,Map<String, Object> params) {
		String temp =cmd_bind_curtain_button.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		int len = Integer.parseInt(params.get("len").toString());
		String other458 = (String) params.get("other458");
		NumberFormat nf = new DecimalFormat("00");
		String unitId = (String) params.get("unitId");
		temp = temp.replace(CmdSign.getIDENTIFIER_UNIT_ID(), unitId);
		temp = temp.replace(CmdSign.getIDENTIFIER_LENGHT(), nf.format(len));
		temp = temp.replace(CmdSign.getOTHER_ADDRESS485(), other458);
		return temp;
	}
	
	public String genCmdCleanLightBtn(String cmd_clean_light_button, String address485, Map<String, Object> params) {
		String temp = cmd_clean_light_button.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		String value = (String) params.get("unitId");
		temp = temp.replace(CmdSign.getIDENTIFIER_UNIT_ID(), value);
		return temp;
	}
	
	/**
	 * Uses the same label layout as genTVFonts, but the unit id is not padded. This matches
	 * genCmdCleanLightBtn, so both commands from setLightBtn carry the same unit text.
	 */
	public String genCmdSetLightBtnFont(String cmd_set_light_button_font, String address485, Map<String, Object> params) {
		NumberFormat nf = new DecimalFormat("00");
		String temp = cmd_set_light_button_font.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		String value = (String) params.get("unitId");
		temp = temp.replace(CmdSign.getIDENTIFIER_UNIT_ID(), value);
		
		String funBtnDown = params.get("funBtnDown").toString();
		temp = temp.replace(CmdSign.getIDENTIFIER_FONT_DOWN_LENGTH(), nf.format(funBtnDown.length()));
		temp = temp.replace(CmdSign.getIDENTIFIER_FONT_DOWN(), funBtnDown);
		
		String funBtnUp = params.get("funBtnUp").toString();
		temp = temp.replace(CmdSign.getIDENTIFIER_FONT_UP_LENGTH(), nf.format(funBtnUp.length()));
		temp = temp.replace(CmdSign.getIDENTIFIER_FONT_UP(), funBtnUp);
		
		return temp;
	}
	
	/**
	 * Static, like the other builders below it, so it can be called without an instance. The
	 * terminal value must be a String, and it fills the terminal address marker.
	 */
	public static String genCmdTV(String cmd_bind_address, String address485, Map<String, Object> params) {
		String temp = cmd_bind_address.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_TERMINAL_ADDRESS485(), (String) params.get("terminal"));
		return temp;
	}
	
	public static String genCmdMusic(String cmd_bind_address, String address485, Map<String, Object> params) {
		String temp = cmd_bind_address.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_TERMINAL_ADDRESS485(), (String)params.get("terminal"));
		// selectRoad is appended to the end instead of replacing a marker. If it is absent, the
		// text "null" is appended.
		temp = temp + params.get("selectRoad");
		return temp;
	}

	/**
	 * 禁用灯光命令
	 * @param cmd_unbind_address
	 * @param address485
	 * @param params
	 * @return
	 */
	public static String genCmdDisableLight(String cmd_unbind_address, String address485, Map<String, Object> params) {
		// Fills the address and the unpadded unit id. genCmdDisableCurtain and genCmdDisableSocket
		// make the same two substitutions on their own templates.
		String temp = cmd_unbind_address.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_UNIT_ID(), (String)params.get("unitId"));
		return temp;
	}
	
	/**
	 * 禁用窗帘命令
	 * @param cmd_unbind_address
	 * @param address485
	 * @param params
	 * @return
	 */
	public static String genCmdDisableCurtain(String cmd_unbind_address, String address485, Map<String, Object> params) {
		String temp = cmd_unbind_address.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_UNIT_ID(), (String)params.get("unitId"));
		return temp;
	}
	
	/**
	 * 禁用插座命令
	 * @param cmd_unbind_address
	 * @param address485
	 * @param params
	 * @return
	 */
	public static String genCmdDisableSocket(String cmd_unbind_address, String address485, Map<String, Object> params) {
		String temp = cmd_unbind_address.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_UNIT_ID(), (String)params.get("unitId"));
		return temp;
	}
	
	

}
