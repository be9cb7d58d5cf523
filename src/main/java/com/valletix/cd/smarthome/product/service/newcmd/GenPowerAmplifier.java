package com.valletix.cd.smarthome.product.service.newcmd;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no state, so one instance can serve any number of devices and calls in any order.
 */
public class GenPowerAmplifier {
	/**
	 * Picks the USB or SD read-name template from "usbSd", then fills in the address and a
	 * four-digit index; any other "usbSd" value returns null.
	 */
	public String genCmdReadName(String operate_read_usb_name,String operate_read_sd_name,String address485,Map<String,Object> params){
		// The "0000" pattern zero-pads the index to four digits, so an index of 7 becomes "0007"
		// and 12345 stays "12345".
		NumberFormat nf = new DecimalFormat("0000");
		String usbSd=params.get("usbSd").toString();
		if("usb".equals(usbSd)){
			String cmd=operate_read_usb_name.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
			String index=nf.format(Integer.parseInt(params.get("index").toString()));
			cmd=cmd.replace(CmdSign.getIDENTIFIER_MUSIC_INDEX(), index);
			return cmd;
		}
		else if("sd".equals(usbSd)){
			String cmd=operate_read_sd_name.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
			String index=nf.format(Integer.parseInt(params.get("index").toString()));
			cmd=cmd.replace(CmdSign.getIDENTIFIER_MUSIC_INDEX(), index);
			return cmd;
		}
		return null;
	}
	
	/**
	 * Returns a one-element list for "usb" or "sd" and an empty list for any other source value.
	 */
	public List<String> genCmdCount(String cmd_file_sum_usb,String cmd_file_sum,String address485,Map<String,Object> params){
		List<String> lCmd=new ArrayList<String>();
		String usbSd=params.get("usbSd").toString();
		if("usb".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_file_sum_usb,address485,null));
		}
		else if("sd".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_file_sum,address485,null));
		}
		return lCmd;
	}
	
	/**
	 * Each character of "selectRoad" is one road, numbered from 1 by position; only roads marked
	 * "1" get a mute command with the road number appended, so "1010" yields commands ending in 1
	 * and 3.
	 */
	public List<String> genCmdMute(String cmd_music_mute_single,String address485,Map<String,Object> params){
		List<String> lCmd=new ArrayList<String>();
		
		String selectRoad=params.get("selectRoad").toString();
		int length=selectRoad.length();
		for(int i=0;i<length;i++){
			String status=selectRoad.substring(i, i+1);
			int j=i+1;
			if(status.equals("1"))
				lCmd.add(genCmdWith485(cmd_music_mute_single,address485,null)+(j));
		}
		return lCmd;
	}
	
	/**
	 * Mirrors genCmdMute with the unmute template: roads marked "1" are unmuted and every other
	 * road is left alone.
	 */
	public List<String> genCmdUnmute(String cmd_music_unmute_single,String address485,Map<String,Object> params){
		List<String> lCmd=new ArrayList<String>();
		String selectRoad=params.get("selectRoad").toString();
		int length=selectRoad.length();
		for(int i=0;i<length;i++){
			String status=selectRoad.substring(i, i+1);
			int j=i+1;
			if(status.equals("1"))
				lCmd.add(genCmdWith485(cmd_music_unmute_single,address485,null)+(j));
		}
		return lCmd;
	}
	
	public List<String> genCmdSong(String cmd_select_sd,String cmd_pause_sd,String cmd_select_usb,String cmd_song_usb,String cmd_pause_usb,String cmd_song_sd,String cmd_music_mute_single,String cmd_music_unmute_single,String address485,Map<String,Object> params){
		List<String> lCmd=new ArrayList<String>();
		String usbSd=params.get("usbSd").toString();
		String selectRoad=params.get("selectRoad").toString();
		int length=selectRoad.length();
		for(int i=0;i<length;i++){
			String status=selectRoad.substring(i, i+1);
			int j=i+1;
			// Unlike genCmdMute, every road gets a command: "0" mutes it and any other character
			// unmutes it, so "10" gives unmute+1 and then mute+2.
			if(status.equals("0"))
				lCmd.add(genCmdWith485(cmd_music_mute_single,address485,null)+(j));
			else
				lCmd.add(genCmdWith485(cmd_music_unmute_single,address485,null)+(j));
		}
		
		// This method pads the index to three digits, so 7 becomes "007".
		NumberFormat nf = new DecimalFormat("000");
		String index=nf.format(Integer.parseInt(params.get("index").toString()));
		
		// Selects the opposite source and pauses it before selecting the wanted one, then appends
		// the song command; a value other than "usb" or "sd" adds only the road commands.
		if("usb".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_select_sd,address485,null));
			lCmd.add(genCmdWith485(cmd_pause_sd,address485,null));
			lCmd.add(genCmdWith485(cmd_select_usb,address485,null));
			lCmd.add(genCmdWith1Identifier(cmd_song_usb,address485,CmdSign.getIDENTIFIER_MUSIC_INDEX(),index));
		}
		else if("sd".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_select_usb,address485,null));
			lCmd.add(genCmdWith485(cmd_pause_usb,address485,null));
			lCmd.add(genCmdWith485(cmd_select_sd,address485,null));
			lCmd.add(genCmdWith1Identifier(cmd_song_sd,address485,CmdSign.getIDENTIFIER_MUSIC_INDEX(),index));
		}
		return lCmd;
	}
	
/**
 * Unlike genCmdSong, a missing "usbSd" or one whose text is "null" skips the mute-all and source
 * switch. The song is chosen by "selectInput", and roads are set with the fewest commands by
 * starting from all-muted or all-unmuted.
 */
public List<String> genCmdSong2(String cmd_select_sd,String cmd_pause_sd,String cmd_select_usb,String cmd_song_usb,String cmd_pause_usb,String cmd_song_sd,String cmd_music_mute_single,String cmd_music_unmute_single,String cmd_music_muteAll_single,String cmd_music_unmuteAll_single,String address485,Map<String,Object> params){
	List<String> lCmd=new ArrayList<String>();
		Object input=params.get("usbSd");
		Object road=params.get("selectRoad");
	
		//打开静音
		if(input==null || "null".equals(input.toString())){
			
		}
		else{
			// Mutes everything first, so the switch below happens silently; the road section
			// relies on this to skip a second mute-all.
			lCmd.add(genCmdWith485(cmd_music_muteAll_single,address485,null));
			
			String usbSd=input.toString();
			if("usb".equals(usbSd)){
				lCmd.add(genCmdWith485(cmd_select_sd,address485,null));
				lCmd.add(genCmdWith485(cmd_pause_sd,address485,null));
				lCmd.add(genCmdWith485(cmd_select_usb,address485,null));
			}
			else if("sd".equals(usbSd)){
				lCmd.add(genCmdWith485(cmd_select_usb,address485,null));
				lCmd.add(genCmdWith485(cmd_pause_usb,address485,null));
				lCmd.add(genCmdWith485(cmd_select_sd,address485,null));
			}
		}
	
	NumberFormat nf = new DecimalFormat("000");
	// "index" must be present and numeric, because parseInt and toString run even when no source
	// switch was made.
	String index=nf.format(Integer.parseInt(params.get("index").toString()));

	// A "selectInput" value other than "usb" or "sd" adds no song command.
	String selectInput=params.get("selectInput").toString();
	if("usb".equals(selectInput)){
		lCmd.add(genCmdWith1Identifier(cmd_song_usb,address485,CmdSign.getIDENTIFIER_MUSIC_INDEX(),index));
	}
	else if("sd".equals(selectInput)){
		lCmd.add(genCmdWith1Identifier(cmd_song_sd,address485,CmdSign.getIDENTIFIER_MUSIC_INDEX(),index));
	}
 
	//设置开关
	if(road==null || "null".equals(road.toString())){
		
	}
	else{
		
		String selectRoad=road.toString();
		int length=selectRoad.length();
		
		/**
		 * 先判断开启多的,还是关闭多的
		 */
		int offNum=0;
		// Any character other than "0" counts as on, so "1x00" gives onNum 2 and offNum 2.
		int onNum=0;
		for(int i=0;i<length;i++){
			String s=selectRoad.substring(i, i+1);
			if("0".equals(s))
				offNum++;
			else
				onNum++;
		}
		// With more roads off, the code mutes all and unmutes only the on roads: "1000" yields
		// unmute+1 alone. On a tie or more on, it unmutes all and mutes only the off roads: "1100"
		// yields unmute-all, then mute+3 and mute+4.
		if(offNum>onNum){
			// Mute-all was already added at the start whenever a source was given, so it is added
			// here only when that step was skipped.
			if(input==null || "null".equals(input.toString())){
				lCmd.add(genCmdWith485(cmd_music_muteAll_single,address485,null));
			}
			for(int i=0;i<length;i++){
				int j=i+1;
				String s=selectRoad.substring(i, i+1);
				if("1".equals(s))
					lCmd.add(genCmdWith485(cmd_music_unmute_single,address485,null)+(j));
			}
		}
		else{
			// Unmute-all is added even when a mute-all was sent earlier, because the earlier one
			// silenced every road.
			lCmd.add(genCmdWith485(cmd_music_unmuteAll_single,address485,null));
			for(int i=0;i<length;i++){
				int j=i+1;
				String s=selectRoad.substring(i, i+1);
				if("0".equals(s))
					lCmd.add(genCmdWith485(cmd_music_mute_single,address485,null)+(j));
			}
		}
	}
	return lCmd;
}
	
	/**
	 * Replaces every occurrence of the address placeholder and then every occurrence of the given
	 * identifier with identifierValue.
	 */
	public String genCmdWith1Identifier(String cmd,String address485,String identifier,String identifierValue){
		String temp=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp=temp.replace(identifier, identifierValue);
		return temp;
	}
	
	//根据485，生成最终的命令行
	public String genCmdWith485(String cmd,String address485,Map<String,Object> params){
		// The params argument is not read; only the address placeholder is filled.
		String temp=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return temp;
	}
	
	//根据485，生成最终的命令行
	public String genCmdWith485Sd(String cmd,String address485,Map<String,Object> params){
		// Produces the same result as genCmdWith485 for the same cmd and address.
		String temp=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return temp;
	}
	
	//根据485和线路，生成命令行
	public String genCmdSelectRoadLine(String cmd_road_line,String address485,String line){
		// Fills the address first and then the road-line placeholder with the caller's line text.
		String cmd=cmd_road_line.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd=cmd.replace(CmdSign.getIDENTIFIER_ROAD_LINE(), line);
		return cmd;
	}
	
	/**
	 * Puts the whole "selectRoad" string into the road-line placeholder as one value, so the
	 * result is always a single-command list.
	 */
	public List<String> genCmdSoundAddSub(String cmd,String address485,Map<String,Object> params){
		List<String> lCmd=new ArrayList<String>();
		String temp=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		String selectRoad=params.get("selectRoad").toString();
		temp=temp.replace(CmdSign.getIDENTIFIER_ROAD_LINE(), selectRoad);
		lCmd.add(temp);
		return lCmd;
	}
	
	/**
	 * Like genCmdCount: one command for "usb" or "sd", an empty list otherwise; genCmdPre and
	 * genCmdPause follow the same pattern.
	 */
	public List<String> genCmdNext(String cmd_next_usb,String cmd_next_sd,String address485,Map<String,Object> params){
		List<String> lCmd=new ArrayList<String>();
		String usbSd=params.get("usbSd").toString();
		
		if("usb".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_next_usb,address485,null));
		}
		else if("sd".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_next_sd,address485,null));
		}
		return lCmd;
	}
	
	public List<String> genCmdPre(String cmd_pre_usb,String cmd_pre_sd,String address485,Map<String,Object> params){
		List<String> lCmd=new ArrayList<String>();
		String usbSd=params.get("usbSd").toString();
		
		if("usb".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_pre_usb,address485,null));
		}
		else if("sd".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_pre_sd,address485,null));
		}
		return lCmd;
	}
	
	public List<String> genCmdPause(String cmd_pause_usb,String cmd_pause_sd,String address485,Map<String,Object> params){
		List<String> lCmd=new ArrayList<String>();
		String usbSd=params.get("usbSd").toString();
		
		if("usb".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_pause_usb,address485,null));
		}
		else if("sd".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_pause_sd,address485,null));
		}
		return lCmd;
	}
	
	//根据输入类型，生成最终的命令行
	public List<String> genCmdPlay(String cmd_select_sd,String cmd_pause_sd,String cmd_select_usb,String cmd_pause_usb,
			                 String cmd_select_aux,String cmd_select_input1,String cmd_select_input2,String cmd_select_input3,String cmd_select_input4,
			                 String cmd_play_usb,String cmd_play_sd,String cmd_music_mute_single,String cmd_music_unmute_single,String cmd_music_muteAll_single,
			                 String address485,Map<String,Object> params){
		// Mutes all, switches input, starts playback for USB or SD only, and then unmutes the
		// roads marked "1".
		List<String> lCmd=new ArrayList<String>();
		String usbSd=params.get("usbSd").toString();
		String selectRoad=params.get("selectRoad").toString();
		int length=selectRoad.length();
		
		// The mute-all is always first, so roads not marked "1" stay muted after playback starts.
		lCmd.add(genCmdWith485(cmd_music_muteAll_single,address485,null));

			
		if("usb".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_select_sd,address485,null));
			lCmd.add(genCmdWith485(cmd_pause_sd,address485,null));
			lCmd.add(genCmdWith485(cmd_select_usb,address485,null));
		}
		else if("sd".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_select_usb,address485,null));
			lCmd.add(genCmdWith485(cmd_pause_usb,address485,null));
			lCmd.add(genCmdWith485(cmd_select_sd,address485,null));
		}
		else if("aux".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_select_aux,address485,null));
		}
		else if("input1".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_select_input1,address485,null));
		}
		else if("input2".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_select_input2,address485,null));
		}
		else if("input3".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_select_input3,address485,null));
		}
		else if("input4".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_select_input4,address485,null));
		}
	 
		// For aux and input1–input4 no play command is added; selecting the input is the last
		// source step.
		if("usb".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_play_usb,address485,null));
		}
		else if("sd".equals(usbSd)){
			lCmd.add(genCmdWith485(cmd_play_sd,address485,null));
		}

		for(int i=0;i<length;i++){
			String status=selectRoad.substring(i, i+1);
			int j=i+1;
			if(status.equals("1"))
				lCmd.add(genCmdWith485(cmd_music_unmute_single,address485,null)+(j));
		}

		return lCmd;
	}
	
	/**
	 * Combines genCmdPlay's input switching with genCmdSong2's optional source switch and
	 * fewest-commands road handling.
	 */
	public List<String> genCmdPlay2(String cmd_select_sd,String cmd_pause_sd,String cmd_select_usb,String cmd_pause_usb,
            String cmd_select_aux,String cmd_select_input1,String cmd_select_input2,String cmd_select_input3,String cmd_select_input4,
            String cmd_play_usb,String cmd_play_sd,String cmd_music_mute_single,String cmd_music_unmute_single,String cmd_music_muteAll_single,String cmd_music_unmuteAll_single,
            String address485,Map<String,Object> params){
		List<String> lCmd=new ArrayList<String>();
		Object input=params.get("usbSd");
		Object road=params.get("selectRoad");
		//打开静音
		if(input==null || "null".equals(input.toString())){
			
		}
		else{
			// As in genCmdSong2, the mute-all is added only when an input is given; the road
			// section below checks the same condition.
			lCmd.add(genCmdWith485(cmd_music_muteAll_single,address485,null));
			
			String usbSd=input.toString();
			if("usb".equals(usbSd)){
				lCmd.add(genCmdWith485(cmd_select_sd,address485,null));
				lCmd.add(genCmdWith485(cmd_pause_sd,address485,null));
				lCmd.add(genCmdWith485(cmd_select_usb,address485,null));
			}
			else if("sd".equals(usbSd)){
				lCmd.add(genCmdWith485(cmd_select_usb,address485,null));
				lCmd.add(genCmdWith485(cmd_pause_usb,address485,null));
				lCmd.add(genCmdWith485(cmd_select_sd,address485,null));
			}
			else if("aux".equals(usbSd)){
				lCmd.add(genCmdWith485(cmd_select_aux,address485,null));
			}
			else if("input1".equals(usbSd)){
				lCmd.add(genCmdWith485(cmd_select_input1,address485,null));
			}
			else if("input2".equals(usbSd)){
				lCmd.add(genCmdWith485(cmd_select_input2,address485,null));
			}
			else if("input3".equals(usbSd)){
				lCmd.add(genCmdWith485(cmd_select_input3,address485,null));
			}
			else if("input4".equals(usbSd)){
				lCmd.add(genCmdWith485(cmd_select_input4,address485,null));
			}
		}
		


		//切换源并启动,如果要关闭某个,在下面关闭
		String selectInput=params.get("selectInput").toString();
		// Playback is chosen by "selectInput", independent of the "usbSd" value used to switch the
		// source.
		if("usb".equals(selectInput)){
			lCmd.add(genCmdWith485(cmd_play_usb,address485,null));
		}
		else if("sd".equals(selectInput)){
			lCmd.add(genCmdWith485(cmd_play_sd,address485,null));
		}
		
		//设置开关
		if(road==null || "null".equals(road.toString())){
			
		}
		else{

			String selectRoad=road.toString();
			int length=selectRoad.length();
			
			/**
			 * 先判断开启多的,还是关闭多的
			 */
			int offNum=0;
			int onNum=0;
			for(int i=0;i<length;i++){
				String s=selectRoad.substring(i, i+1);
				if("0".equals(s))
					offNum++;
				else
					onNum++;
			}
			// Same rule as genCmdSong2: more off roads means mute-all plus unmutes, otherwise
			// unmute-all plus mutes.
			if(offNum>onNum){
				if(input==null || "null".equals(input.toString())){
					lCmd.add(genCmdWith485(cmd_music_muteAll_single,address485,null));
				}
				for(int i=0;i<length;i++){
					int j=i+1;
					String s=selectRoad.substring(i, i+1);
					if("1".equals(s))
						lCmd.add(genCmdWith485(cmd_music_unmute_single,address485,null)+(j));
				}
				
			}
			else{
				lCmd.add(genCmdWith485(cmd_music_unmuteAll_single,address485,null));
				for(int i=0;i<length;i++){
					int j=i+1;
					String s=selectRoad.substring(i, i+1);
					if("0".equals(s))
						lCmd.add(genCmdWith485(cmd_music_mute_single,address485,null)+(j));
				}
				
			}
		}
		return lCmd;
    }
	
	/**
	 * 从返回的十六进制结果中解析长文件名
	 * @param result
	 * @return
	 */
	public static String getLongMusicName(String result){		
		int lname=0;
			try{
				// Hex characters 22–23 hold the name's byte count; doubling it gives the hex
				// length, so "0A" means 10 bytes, 20 hex characters and five UTF-16 characters. A
				// reply that is too short or not hex here returns null.
				lname=Integer.parseInt(result.substring(22,24),16)*2;
			}catch(Exception e){
				return null;
			}
			
			// The name's hex text starts right after the length byte at hex position 24.
			String longNameCode=result.substring(24,24+lname);
			StringBuilder sb=new StringBuilder();

			// 每个字符为小端序的两个字节，交换后拼成 \\uXXXX
			char[] hexDigits=longNameCode.toCharArray();
			for(int i=0;i<hexDigits.length;i=i+4){
				sb.append("\\u");
				sb.append(hexDigits[i+2]);
				sb.append(hexDigits[i+3]);
				sb.append(hexDigits[i]);
				sb.append(hexDigits[i+1]);
			}
			// The escapes built above are turned into real characters in one pass.
			String longName=unicodeToString(sb.toString());
			
			return longName;
	}
	
	/**
	 * The "text" value is inserted as given, with no padding or escaping.
	 */
	public String genCmdSetIP(String cmd,String address485,Map<String,Object> params){
		String temp=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp=temp.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		return temp;
	}
	
	/**
	 * unicode到中文转换工具
	 * @param str
	 * @return
	 */
	private static String unicodeToString(String str) {
		  
		// Group 1 captures the whole escape and group 2 the four hex digits of the character code.
		Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");   
		Matcher matcher = pattern.matcher(str);   
		char ch;   
		while (matcher.find()) {   
		 ch = (char) Integer.parseInt(matcher.group(2), 16);   
		 // String.replace changes every copy of this escape at once; the matcher keeps scanning
		 // its original input, so later escapes are still found and repeats simply replace
		 // nothing.
		 str = str.replace(matcher.group(1), ch + "");   
		}   
		return str;  
	}  
	
}
