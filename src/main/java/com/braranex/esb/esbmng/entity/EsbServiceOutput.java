/*
 * Maps one output parameter of an ESB service to YOUI_ESB_SERVICE_OUTPUT: a name expression and an
 * output expression of up to 2048 characters, a caption, a generated id, and a many-to-one link to
 * the owning EsbService through ESB_SERVICE_ID. equals and hashCode use only the four own columns,
 * never the owning service. So two outputs with the same values and ids under different services
 * compare equal. The record tests attach an output to its service by sending the parameter
 * esbService.esbServiceId on save.
 */
package com.braranex.esb.esbmng.entity;

import com.braranex.framework.core.dataobj.Domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.validator.Length;

/**
 * ESB服务出参<br/>
 */
@Entity
@Table(name = "YOUI_ESB_SERVICE_OUTPUT")
public class EsbServiceOutput implements Domain {

	private static final long serialVersionUID = -6307710864411926508L;

	/**
	 * NAME_EXPRESSION<br/>
	 */
	@Column(name = "NAME_EXPRESSION")
	@Length(max = 2048)
	private String nameExpression;

	/**
	 * ESB_SERVICE_OUTPUT_CAPTION<br/>
	 */
	@Column(name = "ESB_SERVICE_OUTPUT_CAPTION")
	@Length(max = 80)
	private String esbServiceOutputCaption;

	/**
	 * OUTPUT_EXPRESSION<br/>
	 */
	@Column(name = "OUTPUT_EXPRESSION")
	@Length(max = 2048)
	private String outputExpression;

	/**
	 * ESB_SERVICE_OUTPUT_ID<br/>
	 * <code>@Id</code><br/>
	 * <code>@GeneratedValue(generator = "system-uuid")</code><br/>
	 * <code>@GenericGenerator(name = "system-uuid", strategy = "uuid.hex")</code>
	 * <br/>
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid.hex")
	@Column(name = "ESB_SERVICE_OUTPUT_ID")
	@Length(max = 32)
	private String esbServiceOutputId;

	/**
	 * 所属ESB服务<br/>
	 * <code>@ManyToOne</code>
	 * <code>@JoinColumn(name = "ESB_SERVICE_ID")</code><br/>
	 */
	@ManyToOne
	@JoinColumn(name = "ESB_SERVICE_ID")
	private EsbService esbService;

	/**
	 * <p>
	 * name_expression<br/>
	 * </p>
	 * <p>
	 * NAME_EXPRESSION<br/>
	 * </p>
	 */
	public String getNameExpression() {
		return nameExpression;
	}

	public void setNameExpression(String nameExpression) {
		this.nameExpression = nameExpression;
	}

	/**
	 * <p>
	 * esb_service_output_caption<br/>
	 * </p>
	 * <p>
	 * ESB_SERVICE_OUTPUT_CAPTION<br/>
	 * </p>
	 */
	public String getEsbServiceOutputCaption() {
		return esbServiceOutputCaption;
	}

	public void setEsbServiceOutputCaption(String esbServiceOutputCaption) {
		this.esbServiceOutputCaption = esbServiceOutputCaption;
	}

	/**
	 * <p>
	 * output_expression<br/>
	 * </p>
	 * <p>
	 * OUTPUT_EXPRESSION<br/>
	 * </p>
	 */
	public String getOutputExpression() {
		return outputExpression;
	}

	public void setOutputExpression(String outputExpression) {
		this.outputExpression = outputExpression;
	}

	/**
	 * <p>
	 * esb_service_output_id<br/>
	 * </p>
	 * <p>
	 * ESB_SERVICE_OUTPUT_ID<br/>
	 * </p>
	 */
	public String getEsbServiceOutputId() {
		return esbServiceOutputId;
	}

	public void setEsbServiceOutputId(String esbServiceOutputId) {
		this.esbServiceOutputId = esbServiceOutputId;
	}

	/**
	 * <p>
	 * 所属ESB服务<br/>
	 * </p>
	 */
	public EsbService getEsbService() {
		// The owner is reached through this reference; queries in the tests filter on its
		// properties with dotted names such as esbService.esbServiceName.
		return esbService;
	}

	/**
	 * When the entity is persisted, the ESB_SERVICE_ID column is filled from this reference's id,
	 * so the owner passed in must already have an id.
	 */
	public void setEsbService(EsbService esbService) {
		this.esbService = esbService;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The fields are folded in declaration order: name expression, caption, output expression,
		// then id. Each uses multiplier 31 and adds 0 when null. The owning service is left out,
		// so computing the hash never goes into the related entity.
		result = prime
				* result
				+ ((nameExpression == null) ? 0 : nameExpression.hashCode());
		result = prime
				* result
				+ ((esbServiceOutputCaption == null) ? 0
						: esbServiceOutputCaption.hashCode());
		result = prime
				* result
				+ ((outputExpression == null) ? 0 : outputExpression.hashCode());
		// The id comes last; before saving it is null and adds 0, so the hash changes once
		// Hibernate assigns it.
		result = prime
				* result
				+ ((esbServiceOutputId == null) ? 0 : esbServiceOutputId
						.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so instances of a subclass never compare equal to instances of this
		// class.
		if (getClass() != obj.getClass())
			return false;
		EsbServiceOutput other = (EsbServiceOutput) obj;
		// Each of the four columns must match, with null equal only to null; the esbService field
		// is not compared, matching hashCode.
		if (nameExpression == null) {
			if (other.nameExpression != null)
				return false;
		} else if (!nameExpression.equals(other.nameExpression))
			return false;
		if (esbServiceOutputCaption == null) {
			if (other.esbServiceOutputCaption != null)
				return false;
		} else if (!esbServiceOutputCaption.equals(other.esbServiceOutputCaption))
			return false;
		if (outputExpression == null) {
			if (other.outputExpression != null)
				return false;
		} else if (!outputExpression.equals(other.outputExpression))
			return false;
		if (esbServiceOutputId == null) {
			if (other.esbServiceOutputId != null)
				return false;
		} else if (!esbServiceOutputId.equals(other.esbServiceOutputId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints the class name and the hex of the value-based hash.
		return super.toString();
	}

}
