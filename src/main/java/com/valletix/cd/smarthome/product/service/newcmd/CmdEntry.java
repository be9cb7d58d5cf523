package com.valletix.cd.smarthome.product.service.newcmd;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Turns a device class and an operation name into command strings. External files or streams set
 * here are stored statically and only take effect the next time init() runs or a file is loaded.
 */
public interface CmdEntry {
    /**
     * 根据操作标识和设备标识获取命令
     *
     * @param clazz      设备实例class
     * @param operate    操作标识
     * @param address485 设备地址
     * @return 可能要下发的命令内容
     */
    List<String> getCmd(Class<?> clazz, String operate, String address485, Map<String, Object> params);

    /**
     * 设置外部cmd.ini和cmdModel.ini文件,优先使用外部文件
     *
     * @param cmdIni   cmd.ini
     * @param cmdModel cmdModel.ini
     */
    void setCmdFile(File cmdIni, File cmdModel);

    /**
     * 设置外部cmd.ini和cmdModel.ini文件输入流,优先使用外部文件
     *
     * @param cmdIni   cmd.ini
     * @param cmdModel cmdModel.ini
     */
    void setCmdInputStream(InputStream cmdIni, InputStream cmdModel);
}
