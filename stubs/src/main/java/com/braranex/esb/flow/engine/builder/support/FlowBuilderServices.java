package com.braranex.esb.flow.engine.builder.support;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Stand-in for the ESB flow engine's build services (bean flowBuilderServices): gives the
 * application context that declares it, through which flow files are resolved.
 */
public class FlowBuilderServices implements ApplicationContextAware {

	private ApplicationContext applicationContext;

	public void setApplicationContext(ApplicationContext applicationContext) {
		this.applicationContext = applicationContext;
	}

	public ApplicationContext getApplicationContext() {
		return applicationContext;
	}
}
