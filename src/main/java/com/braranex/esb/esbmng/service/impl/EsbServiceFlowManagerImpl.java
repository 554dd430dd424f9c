/*
 * Manages stored service flows: CRUD through the DAO, with each flow's designer XML kept as a byte
 * array, plus conversion of that XML to engine XML and control of the built definitions in the
 * shared flow registry. saveEsbServiceFlow creates records with a start/end skeleton, and only
 * saveFlowContent replaces content. runFlow drops any cached definition, rebuilds it through
 * getFlowDefinition and createFlowDefinitionHolder, runs it and marks the flow "1".
 * startFlowInstance accepts only flows marked "1", while stopFlow destroys the definition and
 * marks the flow "0".
 */
package com.braranex.esb.esbmng.service.impl;

import com.braranex.designer.flow.FlowBuilder;
import com.braranex.designer.flow.FlowDocumentWriter;
import com.braranex.designer.flow.FlowHtmlWriter;
import com.braranex.designer.flow.model.IFlow;
import com.braranex.designer.flow.model.TagNameConvert;
import com.braranex.esb.esbmng.dao.EsbServiceFlowDao;
import com.braranex.esb.esbmng.entity.EsbServiceFlow;
import com.braranex.esb.esbmng.service.EsbServiceFlowManager;
import com.braranex.esb.flow.config.DefaultFlowRegistry;
import com.braranex.esb.flow.config.FlowDefinitionResource;
import com.braranex.esb.flow.definition.FlowDefinition;
import com.braranex.esb.flow.definition.registry.FlowDefinitionConstructionException;
import com.braranex.esb.flow.definition.registry.FlowDefinitionHolder;
import com.braranex.esb.flow.definition.registry.NoSuchFlowDefinitionException;
import com.braranex.esb.flow.engine.builder.DefaultFlowHolder;
import com.braranex.esb.flow.engine.builder.FlowAssembler;
import com.braranex.esb.flow.engine.builder.FlowBuilderContext;
import com.braranex.esb.flow.engine.builder.model.FlowModelFlowBuilder;
import com.braranex.esb.flow.engine.builder.support.FlowBuilderContextImpl;
import com.braranex.esb.flow.engine.builder.support.FlowBuilderServices;
import com.braranex.esb.flow.engine.model.builder.DefaultFlowModelHolder;
import com.braranex.esb.flow.engine.model.builder.FlowModelBuilder;
import com.braranex.esb.flow.engine.model.builder.xml.XmlFlowModelBuilder;
import com.braranex.esb.flow.engine.model.registry.FlowModelHolder;
import com.braranex.framework.core.exception.BusException;
import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.framework.core.service.impl.BaseManagerImpl;
import com.braranex.framework.esb.data.ReqContext;
import com.braranex.framework.util.Dom4jUtils;
import com.braranex.framework.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.dom4j.Document;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.FileCopyUtils;

/**
 * <pre>
 * Description: 服务配置-流表 的管理接口实现
 * </pre>
 */
@Service("esbServiceFlowManager")
@Transactional
public class EsbServiceFlowManagerImpl extends BaseManagerImpl  implements EsbServiceFlowManager {
 	
 	/**
 	 * DAO for EsbServiceFlow rows keyed by the String flow id; the designer XML is stored in the
 	 * content field as bytes.
 	 */
 	@Autowired
	private EsbServiceFlowDao<EsbServiceFlow, String> esbServiceFlowDao;
 	
 	/**
 	 * Bean registered as esbAdapterManager, handed to FlowDocumentWriter in showEsbFlowXml to map
 	 * tag names while writing engine XML.
 	 */
 	@Resource(name = "esbAdapterManager")
 	private TagNameConvert tagNameConvert;
 	
 	/**
 	 * Shared registry of built flow definitions and flow models keyed by flow id; runFlow,
 	 * stopFlow, startFlowInstance and the builder helpers all read or change it.
 	 */
 	@Resource(name = "flowRegistry")
 	private DefaultFlowRegistry flowRegistry;
 	
 	/**
 	 * Supplies the application context that resolves WEB-INF/flows/ and is passed into each
 	 * FlowBuilderContextImpl.
 	 */
 	@Resource(name = "flowBuilderServices")
	private FlowBuilderServices flowBuilderServices;

	public List<EsbServiceFlow> getEsbServiceFlows() throws BusException {
		return this.esbServiceFlowDao.getAll();
	}

	public List<EsbServiceFlow> getEsbServiceFlows(Collection<Condition> conds, Collection<Order> orders) throws BusException {
		return this.esbServiceFlowDao.commonQuery(conds, orders);
	}

	public EsbServiceFlow getEsbServiceFlow(String id) throws BusException {
		return this.esbServiceFlowDao.get(id);
	}

	public PagerRecords getPagerEsbServiceFlows(Pager pager, Collection<Condition> conds, Collection<Order> orders) throws BusException {
		return this.esbServiceFlowDao.findByPager(pager, conds, orders);
	}

	public EsbServiceFlow saveEsbServiceFlow(EsbServiceFlow o) throws BusException {
		String flowId = o.getFlowId();
		boolean isUpdate = StringUtils.isNotEmpty(flowId);
		
		// Updates ignore any content on o: the stored bytes are copied over, so only metadata
		// changes here and content changes must go through saveFlowContent.
		if(isUpdate) {
			EsbServiceFlow dbFlow = this.esbServiceFlowDao.get(flowId);
			o.setContent(dbFlow.getContent());
		} else {
			// A new flow gets the skeleton from buildNewFlow.
			o.setContent(buildNewFlow());
		}
		
		return this.esbServiceFlowDao.save(o);
	}
	
	/**
	 * Builds the skeleton designer XML, a flow element holding a start node at left 116 and an end
	 * node at left 835, both at top 112; getFlowHtml also uses it when a stored flow has no
	 * content.
	 */
	private byte[] buildNewFlow() {
		StringBuffer flowContent = new StringBuffer();
		flowContent.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
		.append("<flow>")
		.append("\t<node id=\"start\" type=\"start\" caption=\"\" left=\"116\" top=\"112\"></node>")
		.append("\t<node id=\"end\" type=\"end\" caption=\"\" left=\"835\" top=\"112\"></node>")
		.append("</flow>");
		return flowContent.toString().getBytes();
	}

	public void removeEsbServiceFlow(String id) throws BusException {
		this.esbServiceFlowDao.remove(id);
	}
	
	/**
	 * Removes one id at a time through removeEsbServiceFlow; a null array throws
	 * NullPointerException at the loop.
	 */
	public void removeEsbServiceFlows(String[] ids) throws BusException {
		for (String id : ids) {
			this.removeEsbServiceFlow(id);
		}
	}

	public boolean exsitEsbServiceFlow(String id) throws BusException {
		return esbServiceFlowDao.exists(id);
	}
	
	public boolean exsitEsbServiceFlow(String propertyName, Object value) throws BusException {
		return esbServiceFlowDao.exists(propertyName, value);
	}

	public void saveFlowContent(String id, String flowContent)
			throws BusException {
		EsbServiceFlow flow = esbServiceFlowDao.get(id);
		// Null or empty content is rejected with a BusException, so this method never blanks a
		// stored flow.
		if(StringUtils.isEmpty(flowContent)) {
			throw new BusException("流程定位文件不能为空!");
		}
		
		// Encoded as UTF-8, the charset createFlowDefinitionHolder decodes with.
		flow.setContent(flowContent.getBytes(StandardCharsets.UTF_8));
		
		esbServiceFlowDao.save(flow);
		
	}

	public String formatFlowXml(String flowContent) throws BusException {
		// Null or empty input comes back unchanged; otherwise the text is parsed and
		// re-serialised, pretty-printed, as UTF-8.
		if(StringUtils.isNotEmpty(flowContent)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			Document doc = Dom4jUtils.parseText(flowContent);
			Dom4jUtils.formatXml(doc, out, "UTF-8");
			
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}
		
		return flowContent;
	}

	/**
	 * Converts designer XML to engine XML: the text is parsed into an IFlow model, then
	 * FlowDocumentWriter fills the esb-flow.xml template from it with tag names mapped through
	 * tagNameConvert.
	 */
	public String showEsbFlowXml(String flowContent) throws BusException {
		FlowBuilder fb = new FlowBuilder();
		Document doc = Dom4jUtils.parseText(flowContent);
		IFlow flow = fb.build(doc, null);

		FlowDocumentWriter fw = new FlowDocumentWriter();
		fw.setTagNameConvert(tagNameConvert);
		
		// A relative name given to getResourceAsStream resolves against this class's package on
		// the classpath.
		InputStream tmpDocInput = EsbServiceFlowManagerImpl.class.getResourceAsStream("esb-flow.xml");
		Document esbDoc = fw.writeDoc(tmpDocInput, flow);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Dom4jUtils.formatXml(esbDoc, out, "UTF-8");
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	public String getFlowHtml(String id) throws BusException {
		FlowHtmlWriter flowHtmlWriter = new FlowHtmlWriter();
		EsbServiceFlow flow = getEsbServiceFlow(id);
		byte[] content = flow.getContent();
		// A flow with no stored content renders as the default start/end skeleton.
		if(content == null) {
			content = buildNewFlow();
		}
		
		Document doc = null;
		try {
			doc = Dom4jUtils.parseText(new String(content, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new BusException(e.getMessage());
		}
		return flowHtmlWriter.buildHtml(doc);
	}

	/**
	 * Removing the registered definition first makes getFlowDefinition rebuild it from the current
	 * stored content, so edits saved through saveFlowContent take effect; status "1" is saved only
	 * when a definition comes back.
	 */
	public void runFlow(String flowId) throws BusException {
		EsbServiceFlow flow = getEsbServiceFlow(flowId);
		flowRegistry.removeFlowDefinition(flowId);
		FlowDefinition flowDefinition = getFlowDefinition(flow);
		if(flowDefinition != null) {
			flowDefinition.run();
			flow.setFlowStatus("1");
			esbServiceFlowDao.save(flow);
		}
	}

	/**
	 * Does not drop the registry entry; if none is registered, getFlowDefinition builds and
	 * registers one before it is destroyed. Status "0" makes startFlowInstance refuse the flow.
	 */
	public void stopFlow(String flowId) throws BusException {
		EsbServiceFlow flow = getEsbServiceFlow(flowId);
		FlowDefinition flowDefinition = getFlowDefinition(flow);
		if(flowDefinition != null) {
			flowDefinition.destroy();
			flow.setFlowStatus("0");
			esbServiceFlowDao.save(flow);
		}
	}

	public void startFlowInstance(String flowId, ReqContext<Object> reqContext)
			throws BusException {
		EsbServiceFlow flow = getEsbServiceFlow(flowId);
		
		// Only flows that runFlow marked "1" can start instances; any other status, null included,
		// raises BusException.
		if("1".equals(flow.getFlowStatus())) {
			FlowDefinition definition = null;
			
			try {
				definition = flowRegistry.getFlowDefinition(flowId);
			} catch (NoSuchFlowDefinitionException e) {
				// When the registry holds no definition for a flow marked as running, runFlow
				// builds, registers and runs one, and the lookup is then repeated.
				runFlow(flowId);
				definition = flowRegistry.getFlowDefinition(flowId);
			} catch (FlowDefinitionConstructionException e) {
				throw new BusException(e.getMessage());
			}
			
			if(definition != null) {
				reqContext.add("userId", "0002");
				reqContext.add("userName", "0001");
				definition.startInstance(reqContext);
			}
		} else {
			throw new BusException("请先启动流程！");
		}
	}
	
	/**
	 * Returns the definition already registered under the flow id; if there is none, builds a
	 * holder from the stored content and registers it first.
	 */
	private FlowDefinition getFlowDefinition(EsbServiceFlow flow) {
		String flowId = flow.getFlowId();
		
		if(!flowRegistry.containsFlowDefinition(flowId)) {
			FlowDefinitionHolder flowDefinitionHolder = createFlowDefinitionHolder(flow);
			flowRegistry.registerFlowDefinition(flowDefinitionHolder);
		}
		
		return flowRegistry.getFlowDefinition(flowId);
	}
	
	/**
	 * Writes the converted engine XML to WEB-INF/flows/<flowId>.xml, replacing any earlier file,
	 * then chains XmlFlowModelBuilder, DefaultFlowModelHolder, FlowModelFlowBuilder and
	 * FlowAssembler into a DefaultFlowHolder. Null content throws NullPointerException when
	 * decoded.
	 */
	private FlowDefinitionHolder createFlowDefinitionHolder(EsbServiceFlow flow) {
		String flowId = flow.getFlowId();
		byte[] flowContent = flow.getContent();
		// The stored bytes are decoded as UTF-8, as saveFlowContent wrote them, before conversion to
		// the engine XML.
		String esbFlowXml = showEsbFlowXml(new String(flowContent, StandardCharsets.UTF_8));
		
		String basePath = "WEB-INF/flows/";
		String tmpFlowFileName = flowId + ".xml";
		org.springframework.core.io.Resource resourceConf = flowBuilderServices.getApplicationContext().getResource(basePath);
		try {
			// getFile needs the directory to resolve to a file-system path; if it cannot, the
			// IOException is rethrown as BusException.
			String tmpFlowFilePath = resourceConf.getFile().getAbsolutePath() + "/" + tmpFlowFileName;
			// FileCopyUtils.copy closes the stream once the bytes are written.
			FileCopyUtils.copy(esbFlowXml.getBytes(StandardCharsets.UTF_8), new FileOutputStream(tmpFlowFilePath));
		} catch (IOException e) {
			throw new BusException(e.getMessage());
		}
		
		// The file just written is resolved again by its relative path so the engine reads it as a
		// resource.
		org.springframework.core.io.Resource resource = flowBuilderServices.getApplicationContext().getResource(basePath + tmpFlowFileName);
		
		FlowDefinitionResource flowResource = new FlowDefinitionResource(flowId, resource, null);
		
		com.braranex.esb.flow.engine.builder.FlowBuilder builder = createFlowBuilder(flowResource);
		
		FlowBuilderContext builderContext = new FlowBuilderContextImpl(flowResource.getId(), flowResource.getAttributes(), flowRegistry, flowBuilderServices);
		
		FlowAssembler assembler = new FlowAssembler(builder, builderContext);
		
		return new DefaultFlowHolder(assembler);
	}
	
	/**
	 * 创建流程构建器
	 * @param resource
	 * @return
	 */
	private com.braranex.esb.flow.engine.builder.FlowBuilder createFlowBuilder(FlowDefinitionResource resource) {
		return new FlowModelFlowBuilder(createFlowModelHolder(resource));
	}
	
	private FlowModelHolder createFlowModelHolder(FlowDefinitionResource resource) {
		FlowModelHolder modelHolder = new DefaultFlowModelHolder(createFlowModelBuilder(resource));
		// As a side effect, the model holder is registered under the flow id in the model
		// registry, next to the definition that getFlowDefinition registers.
		flowRegistry.getFlowModelRegistry().registerFlowModel(resource.getId(), modelHolder);
		return modelHolder;
	}
	
	/**
	 * 创建流程模型构建器
	 * @param resource
	 * @return
	 */
	private FlowModelBuilder createFlowModelBuilder(FlowDefinitionResource resource) {
		// File names built by createFlowDefinitionHolder end in .xml, so they take this branch;
		// any other name raises IllegalArgumentException.
		if (isXml(resource.getPath())) {
			return new XmlFlowModelBuilder(resource.getPath(), flowRegistry.getFlowModelRegistry());
		} else {
			throw new IllegalArgumentException(resource + " is not a supported resource type; supported types are [.xml]");
		}
	}
	
	/**
	 * 是否为XML资源
	 * @param flowResource
	 * @return
	 */
	private boolean isXml(org.springframework.core.io.Resource flowResource) {
		// The suffix test is case-sensitive, so a name ending in .XML fails it.
		return flowResource.getFilename().endsWith(".xml");
	}

}
