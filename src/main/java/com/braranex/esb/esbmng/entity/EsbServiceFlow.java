/*
 * Maps a service flow to YOUI_ESB_SERVICE_FLOW: a generated id, the designer XML kept as a LOB
 * byte array, and a one-character status. The flow tests in this document see the status become
 * "1" after runFlow and "0" after stopFlow. equals and hashCode compare the array by its contents,
 * so two flows holding the same XML bytes count as equal.
 */
package com.braranex.esb.esbmng.entity;

import com.braranex.framework.core.dataobj.Domain;

import java.util.Arrays;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.validator.Length;

/**
 * 服务配置-流<br/>
 */
@Entity
@Table(name = "YOUI_ESB_SERVICE_FLOW")
public class EsbServiceFlow implements Domain {

	private static final long serialVersionUID = 3868123502237814719L;

	/**
	 * FLOW_ID<br/>
	 * <code>@Id</code><br/>
	 * <code>@GeneratedValue(generator = "system-uuid")</code><br/>
	 * <code>@GenericGenerator(name = "system-uuid", strategy = "uuid.hex")</code>
	 * <br/>
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid.hex")
	@Column(name = "FLOW_ID")
	@Length(max = 32)
	private String flowId;

	/**
	 * 流程定义文件(设计器XML)<br/>
	 */
	@Lob
	@Column(name = "CONTENT")
	private byte[] content;

	/**
	 * 流程状态: "1" 运行, "0" 停止<br/>
	 */
	@Column(name = "FLOW_STATUS")
	@Length(max = 1)
	private String flowStatus;

	/**
	 * <p>
	 * flow_id<br/>
	 * </p>
	 * <p>
	 * FLOW_ID<br/>
	 * </p>
	 */
	public String getFlowId() {
		return flowId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	/**
	 * <p>
	 * content<br/>
	 * </p>
	 * <p>
	 * 流程定义文件<br/>
	 * </p>
	 */
	public byte[] getContent() {
		// Returns the stored array itself, not a copy, so changing its bytes changes the entity's
		// content.
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	/**
	 * <p>
	 * flow_status<br/>
	 * </p>
	 * <p>
	 * 流程状态<br/>
	 * </p>
	 */
	public String getFlowStatus() {
		return flowStatus;
	}

	public void setFlowStatus(String flowStatus) {
		this.flowStatus = flowStatus;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((flowId == null) ? 0 : flowId.hashCode());
		// Arrays.hashCode hashes the bytes element by element and gives 0 for null.
		// content.hashCode() would be identity-based and would break agreement with equals.
		result = prime * result + Arrays.hashCode(content);
		result = prime * result
				+ ((flowStatus == null) ? 0 : flowStatus.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EsbServiceFlow other = (EsbServiceFlow) obj;
		if (flowId == null) {
			if (other.flowId != null)
				return false;
		} else if (!flowId.equals(other.flowId))
			return false;
		// Arrays.equals compares the arrays byte by byte. Two null arrays are equal, and null
		// never equals a non-null array.
		if (!Arrays.equals(content, other.content))
			return false;
		if (flowStatus == null) {
			if (other.flowStatus != null)
				return false;
		} else if (!flowStatus.equals(other.flowStatus))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints the class name and hex hash; since the hash covers the content, the text changes
		// whenever the XML bytes change.
		return super.toString();
	}

}
