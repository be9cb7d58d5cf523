package com.valletix.cd.smarthome.product.service.newcmd;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads cmd.ini and cmdModel.ini text into one static map of sections, shared by every CmdPolicy.
 * "[name]" starts a section and "key=value" lines fill it. Loads add to the map and never clear it,
 * so a section read again under the same name replaces the earlier one.
 */
public class CmdFileUtil {
    private static Map<String, Map<String, String>> sectionsMap = new HashMap<>();

    /**
     * 读取ini内容并加入段落集合
     *
     * @param reader ini文件内容,为null时不加载
     */
    public static void loadData(BufferedReader reader) {
        if (reader == null) {
            return;
        }
        try (BufferedReader in = reader) {
            Map<String, String> section = null;
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("[") && line.endsWith("]")) {
                    section = new HashMap<>();
                    sectionsMap.put(line.substring(1, line.length() - 1).trim(), section);
                } else if (section != null && line.indexOf('=') > 0 && !line.startsWith(";")
                        && !line.startsWith("#")) {
                    // Split at the first "=", so a value may hold "=" itself.
                    int i = line.indexOf('=');
                    section.put(line.substring(0, i).trim(), line.substring(i + 1).trim());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 段落名到该段键值对的集合
     */
    public static Map<String, Map<String, String>> getSectionsMap() {
        return sectionsMap;
    }
}
