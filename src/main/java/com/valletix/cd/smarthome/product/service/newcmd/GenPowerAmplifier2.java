/*
 * Fills caller-supplied amplifier command templates by replacing CmdSign placeholder tokens with
 * the address485 value and with entries from the params map, such as index, selectRoad, usbSd,
 * selectInput and text. Single-step requests return one string. Multi-step requests return an
 * ordered list, built in the sequence the commands are meant to be sent: mute, switch source,
 * pause, play, then per-channel unmute. Channel selection is a string of '0'/'1' characters, where
 * position i stands for channel i+1; per-channel commands are formed by appending that number to
 * the end of the filled template. getLongMusicName works in the other direction, decoding a song
 * name from a hex response string. The class has no fields, so calls share no state and can be
 * made in any order.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stateless generator; String.replace returns a new string, so the template arguments passed in by
 * callers are never modified.
 */
public class GenPowerAmplifier2 {

	/*
	 * 获取版本号
	 */
	public String genGetVersion(String cmd,String address485,Map<String, Object> params){
		// replace matches the placeholder literally, not as a regex, and replaces every
		// occurrence; a template without the placeholder comes back unchanged. params is unused
		// here.
		cmd=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		
		
		
		return cmd;
	}
	
	/*
	 * 获取功放绑定情况
	 */
	public String genGetBind(String cmd,String address485,Map<String, Object> params){
		cmd=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		
		return cmd;
	}
	
	/*
	 * 读取功放静音状态
	 */
	public String genGetMuteStatus(String cmd,String address485,Map<String, Object> params){
		cmd=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		
		return cmd;
	}
	
	/*
	 * 读取链接状态
	 */
	public String genGetLink(String cmd,String address485,Map<String, Object> params){
		cmd=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		
		return cmd;
	}

	
	/*
	 * 读取播放状态
	 */
	public String genPlayStatus(String cmd,String address485,Map<String, Object> params){
		cmd=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		// index must be present in params, because a missing key makes toString throw a
		// NullPointerException; the value is inserted as given, without the zero padding used by
		// the song methods.
		String index = params.get("index").toString();
		cmd=cmd.replace(CmdSign.getIDENTIFIER_MUSIC_INDEX(), index);
		return cmd;
	}
	
	/*
	 * 读取播放音量
	 */
	public String genGetVolumn(String cmd,String address485,Map<String, Object> params){
		cmd=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return cmd;
	}
	
	/*
	 * 设置播放音量
	 */
	public String genSetVolumn(String cmd,String address485,Map<String, Object> params){
		cmd=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		// selectRoad is inserted whole into the SELECTROAD placeholder, and text goes into the
		// TEXT placeholder; both keys are required.
		String selectroad = params.get("selectRoad").toString();
		cmd = cmd.replace(CmdSign.getIDENTIFIER_SELECTROAD(), selectroad);
		String text =params.get("text").toString();
		cmd=cmd.replace(CmdSign.getIDENTIFIER_TEXT(), text);
		return cmd;
	}
	
	/*
	 * 设置声音路数与输入
	 */
	public String genVoiceSetting(String cmd,String address485,Map<String, Object> params){
		cmd=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		String voiceRoad = params.get("voiceRoad").toString();
		cmd=cmd.replace(CmdSign.getIDENTIFIER_VOICEROAD(), voiceRoad);
		String input = params.get("input").toString();
		cmd=cmd.replace(CmdSign.getIDENTIFIER_INPUT(), input);
		return cmd;
	}
	
	/**
	 * Result order: the road-setting command, then the source select and song for usb or sd, then
	 * one unmute per '1' in selectRoad. For selectRoad "101" the list ends with unmute+"1" and
	 * unmute+"3".
	 */
	public List<String> genCmdUSBSDPlay(String cmd_lushu,String cmd_select_usb,String cmd_select_sd,String cmd_song_usb,String cmd_song_sd,String cmd_unmute,String address485,Map<String, Object> params){
		List<String> lCmd = new ArrayList<String>();
		cmd_lushu=cmd_lushu.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		String selectRoad = params.get("selectRoad").toString();
		cmd_lushu=cmd_lushu.replace(CmdSign.getIDENTIFIER_SELECTROAD(), selectRoad);
		
		lCmd.add(cmd_lushu);
		
		String usbSd = params.get("usbSd").toString();
		
		// Pads to at least three digits, for example 7 becomes "007"; 1234 stays "1234" and is not
		// truncated. A non-numeric index throws NumberFormatException before any source command is
		// added.
		NumberFormat nf = new DecimalFormat("000");
		String index = nf.format(Integer.parseInt(params.get("index").toString()));
		
		// Any usbSd other than "usb" or "sd" adds no select or song command, so only the road
		// command and the unmutes remain.
		if(usbSd.equals("usb")){
			cmd_select_usb = cmd_select_usb.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
			lCmd.add(cmd_select_usb);
			
			cmd_song_usb = this.genCmdWith1Identifier(cmd_song_usb, address485, CmdSign.getIDENTIFIER_MUSIC_INDEX(), index);
			lCmd.add(cmd_song_usb);
			
		}else if(usbSd.equals("sd")){
			cmd_select_sd = cmd_select_sd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
			lCmd.add(cmd_select_sd);
			
			cmd_song_sd = this.genCmdWith1Identifier(cmd_song_sd, address485, CmdSign.getIDENTIFIER_MUSIC_INDEX(), index);		
			lCmd.add(cmd_song_sd);
		}	
		
		int length=selectRoad.length();
		for (int i = 0; i < length; i++) {
			String status = selectRoad.substring(i, i+1);
			int j=i+1;
			if(status.equals("1")){
				// The channel number is appended after address substitution, so it always ends up
				// at the very end of the command string.
				lCmd.add(this.genCmdWith485(cmd_unmute, address485, null)+j);
			}
		}
		return lCmd;
	}
	
	/**
	 * Uses four-digit padding (7 becomes "0007"), unlike the three-digit padding used for playing
	 * songs. Returns null when usbSd is neither "usb" nor "sd", and index is only read inside
	 * those two branches.
	 */
	public String genCmdReadName(String operate_read_usb_name,String operate_read_sd_name,String address485,Map<String, Object> params) {
		NumberFormat nf = new DecimalFormat("0000");
		String usbSd = params.get("usbSd").toString();
		if("usb".equals(usbSd)){
			String cmd = operate_read_usb_name.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
			String index = nf.format(Integer.parseInt(params.get("index").toString()));
			cmd = cmd.replace(CmdSign.getIDENTIFIER_MUSIC_INDEX(), index);
			return cmd;
		}else if("sd".equals(usbSd)){
			String cmd = operate_read_sd_name.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
			String index = nf.format(Integer.parseInt(params.get("index").toString()));
			cmd = cmd.replace(CmdSign.getIDENTIFIER_MUSIC_INDEX(), index);
			return cmd;
		}
		return null;
	}
	
	/**
	 * Returns a list with zero or one element; it is empty when usbSd matches neither source.
	 */
	public List<String> genCmdCount(String cmd_file_sum_usb,String cmd_file_sum,String address485,Map<String, Object> params) {
		List<String> lCmd = new ArrayList<String>();
		String usbSd = params.get("usbSd").toString();
		if("usb".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_file_sum_usb, address485, null));
		}else if("sd".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_file_sum, address485, null));
		}
		return lCmd;
	}
	
	
	
	/**
	 * One mute command per '1' in selectRoad: "0110" gives mute+"2" and mute+"3". An empty
	 * selectRoad gives an empty list.
	 */
	public List<String> genCmdMute(String cmd_music_mute_single,String address485,Map<String, Object> params) {
		List<String> lCmd = new ArrayList<>();
		String selectRoad = params.get("selectRoad").toString();
		int length=selectRoad.length();
		for (int i = 0; i < length; i++) {
			String status = selectRoad.substring(i, i+1);
			int j=i+1;
			if(status.equals("1")){
				lCmd.add(this.genCmdWith485(cmd_music_mute_single, address485, null)+j);
			}
		}
		return lCmd;
	}
	/**
	 * Mirror of genCmdMute using the unmute template, with the same 1-based numbering.
	 */
	public List<String> genCmdUnmute(String cmd_music_unmute_single,String address485,Map<String, Object> params) {
		List<String> lCmd = new ArrayList<>();
		String selectRoad = params.get("selectRoad").toString();
		int length=selectRoad.length();
		for (int i = 0; i < length; i++) {
			String status = selectRoad.substring(i, i+1);
			int j=i+1;
			if(status.equals("1")){
				lCmd.add(this.genCmdWith485(cmd_music_unmute_single, address485, null)+j);
			}
		}
		return lCmd;
	}
	
	/**
	 * Unlike genCmdMute, every position produces a command: '0' gives mute and any other character
	 * gives unmute. Next it selects the other source and pauses it, selects the target source and
	 * plays the padded index. index is parsed before the branch, so it is required even when usbSd
	 * matches neither source.
	 */
	public List<String> genCmdSong(String cmd_select_sd,
			String cmd_pause_sd,
			String cmd_select_usb,
			String cmd_song_usb,
			String cmd_pause_usb,
			String cmd_song_sd,
			String cmd_music_mute_single,
			String cmd_music_unmute_single,
			String address485,Map<String, Object> params) {
		List<String> lCmd = new ArrayList<>();
		String usbSd = params.get("usbSd").toString();
		String selectRoad = params.get("selectRoad").toString();
		int length=selectRoad.length();
		for (int i = 0; i < length; i++) {
			String status = selectRoad.substring(i, i+1);
			int j=i+1;
			if(status.equals("0")){
				lCmd.add(this.genCmdWith485(cmd_music_mute_single, address485, null)+j);
			}else{
				lCmd.add(this.genCmdWith485(cmd_music_unmute_single, address485, null)+j);
			}
		}
		NumberFormat nf = new DecimalFormat("000");
		String index = nf.format(Integer.parseInt(params.get("index").toString()));
		if("usb".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_select_sd, address485, null));
			lCmd.add(this.genCmdWith485(cmd_pause_sd, address485, null));
			lCmd.add(this.genCmdWith485(cmd_select_usb, address485, null));
			lCmd.add(this.genCmdWith1Identifier(cmd_song_usb, address485, CmdSign.getIDENTIFIER_MUSIC_INDEX(), index));
		}else if("sd".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_select_usb, address485, null));
			lCmd.add(this.genCmdWith485(cmd_pause_usb, address485, null));
			lCmd.add(this.genCmdWith485(cmd_select_sd, address485, null));
			lCmd.add(this.genCmdWith1Identifier(cmd_song_sd, address485, CmdSign.getIDENTIFIER_MUSIC_INDEX(), index));
		}
		return lCmd;
	}

	
	
	
	/**
	 * usbSd and selectRoad are optional here; null or the literal string "null" skips their steps.
	 * selectInput and index are always required. When both optional keys are absent, the list
	 * holds at most the song command.
	 */
	public List<String> genCmdSong2(String cmd_select_sd,
			String cmd_pause_sd,
			String cmd_select_usb,
			String cmd_song_usb,
			String cmd_pause_usb,
			String cmd_song_sd,
			String cmd_music_mute_single,
			String cmd_music_unmute_single,
			String cmd_music_muteAll_single,
			String cmd_music_unmuteAll_single,
			String address485,Map<String, Object> params) {
		List<String> lCmd = new ArrayList<>();
		Object input = params.get("usbSd");
		Object road = params.get("selectRoad");
		//切换到对应的模式
		if(input!=null&&!"null".equals(input.toString())){
			// Mute-all is sent before any source switching, so that switching is silent; the road
			// step below relies on it having been added.
			lCmd.add(this.genCmdWith485(cmd_music_muteAll_single, address485, null));
			String usbSd = input.toString();
			//先切到另一个模式并暂停，再切回目标模式
			if("usb".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_sd, address485, null));
				lCmd.add(this.genCmdWith485(cmd_pause_sd, address485, null));
				lCmd.add(this.genCmdWith485(cmd_select_usb, address485, null));
			}else if("sd".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_usb, address485, null));
				lCmd.add(this.genCmdWith485(cmd_pause_usb, address485, null));
				lCmd.add(this.genCmdWith485(cmd_select_sd, address485, null));
			}
		}
		//播放指定的歌
		NumberFormat nf = new DecimalFormat("000");
		// index is parsed whenever this method runs, even if selectInput matches no source and no
		// song command is added.
		String index = nf.format(Integer.parseInt(params.get("index").toString()));
		String selectInput = params.get("selectInput").toString();
		if("usb".equals(selectInput)){
			lCmd.add(this.genCmdWith1Identifier(cmd_song_usb, address485, CmdSign.getIDENTIFIER_MUSIC_INDEX(), index));
		}else if("sd".equals(selectInput)){
			lCmd.add(this.genCmdWith1Identifier(cmd_song_sd, address485, CmdSign.getIDENTIFIER_MUSIC_INDEX(), index));
		}
		//设置路数
		if(road!=null&&!"null".equals(road.toString())){
			String selectRoad = road.toString();
			int length=selectRoad.length();
			int offNum = 0;
			int onNum = 0;

			// Every character other than '0' counts as on, so for example "1x0" counts two on and
			// one off.
			for (int i = 0; i < length; i++) {
				String s = selectRoad.substring(i, i+1);
				if("0".equals(s)){
					offNum++;
				}else{
					onNum++;
				}
			}
			// Picks whichever base state needs fewer per-channel commands. "10000" (4 off, 1 on)
			// gives mute-all plus unmute+"1". "11101" gives unmute-all plus mute+"4". A tie such
			// as "10" takes the unmute-all path.
			if(offNum>onNum){
				// Mute-all was already queued above when usbSd was present; it is added here only
				// when usbSd is absent, so it is not sent twice.
				if(input==null||"null".equals(input.toString())){
					lCmd.add(this.genCmdWith485(cmd_music_muteAll_single, address485, null));
				}
				for (int i = 0; i < length; i++) {
					int j=i+1;
					String s = selectRoad.substring(i, i+1);
					if("1".equals(s)){
						lCmd.add(this.genCmdWith485(cmd_music_unmute_single, address485, null)+j);
					}
				}
				// Early return skips the unmute-all block below, which must only run when on
				// channels are at least as many as off channels.
				return lCmd;
			}
			 
			lCmd.add(this.genCmdWith485(cmd_music_unmuteAll_single, address485, null));
			for (int i = 0; i < length; i++) {
				int j=i+1;
				String s = selectRoad.substring(i, i+1);
				if("0".equals(s)){
					lCmd.add(this.genCmdWith485(cmd_music_mute_single, address485, null)+j);
				}
			}
		}
		
		return lCmd;
	}

	/**
	 * The address is substituted before the identifier, then every occurrence of identifier is
	 * replaced with identifierValue.
	 */
	public String genCmdWith1Identifier(String cmd,String address485,String identifier,String identifierValue){
		String temp=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp=temp.replace(identifier, identifierValue);
		return temp;
	}
	
	/**
	 * params is ignored, and callers in this class pass null. The result depends only on cmd and
	 * address485.
	 */
	public String genCmdWith485(String cmd,String address485,Map<String, Object> params){
		String temp=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return temp;
	}
	/**
	 * Same body as genCmdWith485; params is ignored here as well.
	 */
	public String genCmdWith485Sd(String cmd,String address485,Map<String, Object> params){
		String temp=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return temp;
	}
	
	
	
	
	/**
	 * The line argument is inserted verbatim into the ROAD_LINE placeholder after the address has
	 * been filled.
	 */
	public String genCmdSelectRoadLine(String cmd_road_line,String address485,String line){
		String cmd=cmd_road_line.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd=cmd.replace(CmdSign.getIDENTIFIER_ROAD_LINE(), line);
		return cmd;
	}
	
	/**
	 * The whole selectRoad string goes into the ROAD_LINE placeholder, and the result is a
	 * one-element list.
	 */
	public List<String> genCmdSoundAddSub(String cmd,String address485,Map<String, Object> params){
		List<String> lCmd = new ArrayList<>();
		String temp=cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		String selectRoad = params.get("selectRoad").toString();
		temp=temp.replace(CmdSign.getIDENTIFIER_ROAD_LINE(), selectRoad);
		lCmd.add(temp);
		return lCmd;
	}
	
	/**
	 * Same usb/sd dispatch as genCmdCount; an unknown usbSd gives an empty list.
	 */
	public List<String> genCmdNext(String cmd_next_usb,String cmd_next_sd,String address485,Map<String, Object> params){
		List<String> lCmd = new ArrayList<>();
		String usbSd = params.get("usbSd").toString();
		if("usb".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_next_usb, address485, null));
		}else if("sd".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_next_sd, address485, null));
		}
		return lCmd;
	}
	
	/**
	 * Same dispatch as genCmdNext, using the previous-track templates.
	 */
	public List<String> genCmdPre(String cmd_pre_usb,String cmd_pre_sd,String address485,Map<String, Object> params){
		List<String> lCmd = new ArrayList<>();
		String usbSd = params.get("usbSd").toString();
		if("usb".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_pre_usb, address485, null));
		}else if("sd".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_pre_sd, address485, null));
		}
		return lCmd;
	}
	
	/**
	 * Same dispatch as genCmdNext, using the pause templates.
	 */
	public List<String> genCmdPause(String cmd_pause_usb,String cmd_pause_sd,String address485,Map<String, Object> params){
		List<String> lCmd = new ArrayList<>();
		String usbSd = params.get("usbSd").toString();
		if("usb".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_pause_usb, address485, null));
		}else if("sd".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_pause_sd, address485, null));
		}
		return lCmd;
	}
	
	/**
	 * Both usbSd and selectRoad are required, since toString is called on them unconditionally.
	 * The list always starts with mute-all. usb and sd use the switch-away, pause, switch-back
	 * sequence and then a play command. aux and input1 to input4 only select the input and get no
	 * play command. Channels marked '1' are unmuted last.
	 */
	public List<String> genCmdPlay(String cmd_select_sd,
			String cmd_pause_sd,
			String cmd_select_usb,
			String cmd_pause_usb,
			String cmd_select_aux,
			String cmd_select_input1, 
			String cmd_select_input2,
			String cmd_select_input3, 
			String cmd_select_input4, 
			String cmd_play_usb,
			String cmd_play_sd,
			String cmd_music_mute_single,
			String cmd_music_unmute_single,
			String cmd_music_muteAll_single,
			String address485,Map<String, Object> params){
		List<String> lCmd = new ArrayList<>();
		String usbSd = params.get("usbSd").toString();
		String selectRoad = params.get("selectRoad").toString();
		int length = selectRoad.length();
		lCmd.add(this.genCmdWith485(cmd_music_muteAll_single, address485, null));
		if("usb".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_select_sd, address485, null));
			lCmd.add(this.genCmdWith485(cmd_pause_sd, address485, null));
			lCmd.add(this.genCmdWith485(cmd_select_usb, address485, null));
		}else if("sd".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_select_usb, address485, null));
			lCmd.add(this.genCmdWith485(cmd_pause_usb, address485, null));
			lCmd.add(this.genCmdWith485(cmd_select_sd, address485, null));
		}else if("aux".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_select_aux, address485, null));
		}else if("input1".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_select_input1, address485, null));
		}else if("input2".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_select_input2, address485, null));
		}else if("input3".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_select_input3, address485, null));
		}else if("input4".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_select_input4, address485, null));
		}
		
		if("usb".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_play_usb, address485, null));
		}else if("sd".equals(usbSd)){
			lCmd.add(this.genCmdWith485(cmd_play_sd, address485, null));
		}
		for (int i = 0; i < length; i++) {
			String status = selectRoad.substring(i, i+1);
			int j=i+1;
			if(status.equals("1")){
				lCmd.add(this.genCmdWith485(cmd_music_unmute_single, address485, null)+j);
			}
		}
		return lCmd;
	}
	
	/**
	 * Here usbSd is optional but selectRoad is required: the unmute loop calls road.toString()
	 * regardless, so a missing selectRoad throws a NullPointerException.
	 */
	public List<String> genCmdPlayByLushu(
			String cmd_lushu,
			String cmd_select_sd,
			String cmd_select_usb,
			String cmd_select_aux,
			String cmd_select_input1, 
			String cmd_select_input2,
			String cmd_select_input3, 
			String cmd_select_input4, 
			String cmd_play_usb,
			String cmd_play_sd,
			String cmd_unmute,
			String address485,Map<String, Object> params) {
		List<String> lCmd = new ArrayList<>();
		
		Object input = params.get("usbSd");
		Object road = params.get("selectRoad");
		// With a source given, the order is road-setting command, input select, then play for usb
		// or sd only. No pause-the-other-source step is taken here, unlike genCmdPlay.
		if(input!=null&&!"null".equals(input.toString())){
			//有输入模式，先设置路数，切换对应输入模式，再开始播放
			String selectRoad = params.get("selectRoad").toString();
			cmd_lushu=cmd_lushu.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
			cmd_lushu=cmd_lushu.replace(CmdSign.getIDENTIFIER_SELECTROAD(), selectRoad);
			lCmd.add(cmd_lushu);
			
			String usbSd = input.toString();
			if("usb".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_usb, address485, null));
			}else if("sd".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_sd, address485, null));
			}else if("aux".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_aux, address485, null));
			}else if("input1".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_input1, address485, null));
			}else if("input2".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_input2, address485, null));
			}else if("input3".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_input3, address485, null));
			}else if("input4".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_input4, address485, null));
			}
			
			if("usb".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_play_usb, address485, null));
			}else if("sd".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_play_sd, address485, null));
			}
		}
		String selectRoad = road.toString();
		int length=selectRoad.length();
		for (int i = 0; i < length; i++) {
			String status = selectRoad.substring(i, i+1);
			int j=i+1;
			if(status.equals("1")){
				lCmd.add(this.genCmdWith485(cmd_unmute, address485, null)+j);
			}
		}
		return lCmd;
	}
	
	
	/**
	 * Same structure as genCmdSong2, but it plays the current source instead of a numbered song,
	 * so index is not read. The source switch also covers aux and input1 to input4. selectInput is
	 * required, while usbSd and selectRoad may be null or "null".
	 */
	public List<String> genCmdPlay2(String cmd_select_sd,
			String cmd_pause_sd,
			String cmd_select_usb,
			String cmd_pause_usb,
			String cmd_select_aux,
			String cmd_select_input1, 
			String cmd_select_input2,
			String cmd_select_input3, 
			String cmd_select_input4, 
			String cmd_play_usb,
			String cmd_play_sd,
			String cmd_music_mute_single,
			String cmd_music_unmute_single,
			String cmd_music_muteAll_single,
			String cmd_music_unmuteAll_single,
			String address485,Map<String, Object> params) {
		List<String> lCmd = new ArrayList<>();
		Object input = params.get("usbSd");
		Object road = params.get("selectRoad");
		//切换到对应的模式
		if(input!=null&&!"null".equals(input.toString())){
			lCmd.add(this.genCmdWith485(cmd_music_muteAll_single, address485, null));
			String usbSd = input.toString();
			//先切到另一个模式并暂停，再切回目标模式
			if("usb".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_sd, address485, null));
				lCmd.add(this.genCmdWith485(cmd_pause_sd, address485, null));
				lCmd.add(this.genCmdWith485(cmd_select_usb, address485, null));
			}else if("sd".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_usb, address485, null));
				lCmd.add(this.genCmdWith485(cmd_pause_usb, address485, null));
				lCmd.add(this.genCmdWith485(cmd_select_sd, address485, null));
			}else if("aux".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_aux, address485, null));
			}else if("input1".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_input1, address485, null));
			}else if("input2".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_input2, address485, null));
			}else if("input3".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_input3, address485, null));
			}else if("input4".equals(usbSd)){
				lCmd.add(this.genCmdWith485(cmd_select_input4, address485, null));
			}
		}
		//播放指定的模式
		String selectInput = params.get("selectInput").toString();
		// The play command is chosen by selectInput, which is independent of usbSd; aux and inputs
		// get no play command.
		if("usb".equals(selectInput)){
			lCmd.add(this.genCmdWith485(cmd_play_usb, address485, null));
		}else if("sd".equals(selectInput)){
			lCmd.add(this.genCmdWith485(cmd_play_sd, address485, null));
		}
		//设置路数
		if(road!=null&&!"null".equals(road.toString())){
			String selectRoad = road.toString();
			int length=selectRoad.length();
		
			int offNum = 0;
			int onNum = 0;

			for (int i = 0; i < length; i++) {
				String s = selectRoad.substring(i, i+1);
				if("0".equals(s)){
					offNum++;
				}else{
					onNum++;
				}
			}
			// Same fewer-commands choice as genCmdSong2: a majority of off channels means mute-all
			// plus per-channel unmutes. Otherwise, including ties, it sends unmute-all plus
			// per-channel mutes.
			if(offNum>onNum){
				if(input==null||"null".equals(input.toString())){
					lCmd.add(this.genCmdWith485(cmd_music_muteAll_single, address485, null));
				}
				for (int i = 0; i < length; i++) {
					int j=i+1;
					String s = selectRoad.substring(i, i+1);
					if("1".equals(s)){
						lCmd.add(this.genCmdWith485(cmd_music_unmute_single, address485, null)+j);
					}
				}
				return lCmd;
			}
			 
			lCmd.add(this.genCmdWith485(cmd_music_unmuteAll_single, address485, null));
			for (int i = 0; i < length; i++) {
				int j=i+1;
				String s = selectRoad.substring(i, i+1);
				if("0".equals(s)){
					lCmd.add(this.genCmdWith485(cmd_music_mute_single, address485, null)+j);
				}
			}
		}
		
		return lCmd;
	}
	
	/**
	 * Reads a byte count from characters 22-23 of the hex response, then takes twice that many hex
	 * characters starting at 24 as the name. Only the count parse is guarded and returns null on
	 * failure. A response shorter than 24 plus the name length, or an odd byte count, throws
	 * instead.
	 */
	public static String getLongMusicName(String result){
		int lname = 0;
		try {
			// Example: a length field of "0A" parses as 10 bytes, which is 20 hex characters,
			// enough for five UTF-16 units.
			lname =Integer.parseInt(result.substring(22, 24), 16)*2;
		} catch (Exception e) {
			return null;
		}
		String longNameCode = result.substring(24, lname+24);
		
		 StringBuilder sb = new StringBuilder();
		
		char[] hexDigits=longNameCode.toCharArray();
		for (int i = 0; i < hexDigits.length; i+=4) {
			sb.append("\\u");
			sb.append(hexDigits[i+2]);
			sb.append(hexDigits[i+3]);
			sb.append(hexDigits[i]);
			sb.append(hexDigits[i+1]);
		}
		
		// Turns the built escape string into real characters. Surrogate pairs are converted unit
		// by unit and come back together once concatenated.
		String longName = unicodeToString(sb.toString());
		return longName;
	}
	
	
	/*
	 * 设置IP
	 */
	public String genCmdSetIP(String cmd,String address485,Map<String, Object> params){
		// The params text value is inserted verbatim into the TEXT placeholder, and the key is
		// required.
		String temp = cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		return temp;
	}
	
	/**
	 * The matcher scans the original string, while str is reassigned. Each replace swaps every
	 * copy of an escape at once, so repeated escapes found later become harmless no-op
	 * replacements.
	 */
	private static String unicodeToString(String str) {
		Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
		Matcher matcher = pattern.matcher(str);
		char ch;
		while (matcher.find()) {
			// group(2) holds the four hex digits, so the parsed value always fits in one char (0
			// to 0xFFFF).
			ch = (char) Integer.parseInt(matcher.group(2), 16);
			str = str.replace(matcher.group(1), ch + "");
		}
		return str;
	}
	
}
