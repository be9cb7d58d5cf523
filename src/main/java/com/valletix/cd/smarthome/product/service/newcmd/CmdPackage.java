package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.List;
import java.util.Map;

/**
 * Builds commands by reflection. The method named by fun must take one String per resolved
 * instruction, then the 485 address String, then the params Map. It is called on a new instance
 * made by the no-arg constructor.
 */
public interface CmdPackage {
    /**
     * 根据方法模式处理命令列表内容，适合操作参数多样化设计
     *
     * @param clazz      设备实例class
     * @param itemMap    键值对
     * @param address485 设备地址
     * @param params     命令参数
     * @return 可能要下发的命令内容
     */
    List<String> handleCmd(Class<?> clazz, Map<String, String> itemMap, String address485,
                           Map<String, Object> params);

    /**
     * 反射调用方法产生命令
     *
     * @param clazz      * ps:private需要访问权限也需要通过setAccessible
     * @param cmd        cmd.ini文件中方法说明
     * @param address485 设备地址
     * @param params     参数
     * @return 返回object
     * @throws Exception
     */
    <T> Object cmdInvoke(Class<?> clazz, Cmd cmd, String address485, Map<String, Object> params) throws Exception;

    /**
     * 返回指令列表
     *
     * @param cmdIdList 指令集合
     * @return 返回真正的指令列表
     */
    List<String> getInstructList(String[] cmdIdList);

    /**
     * 根据指令id和设备type拿到指令信息
     *
     * @param version 设备pid
     * @param id      指令id
     * @return 返回真正的指令
     */
    String getCmdModel(String version, String id);
}
