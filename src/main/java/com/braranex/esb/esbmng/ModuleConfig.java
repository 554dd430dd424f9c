package com.braranex.esb.esbmng;

import com.braranex.framework.context.annotation.Module;

/**
 * ESB服务管理模块配置<br/>
 */
@Module(name = "esbmng", caption = "ESB服务管理")
public class ModuleConfig {

}
