/*
 * JPA entity mapped to table YOUI_ESB_SERVICE_INPUT that describes one input of an ESB service
 * through a caption and two expression strings of up to 2048 characters. The key is a 32-character
 * uuid.hex string generated by Hibernate. A many-to-one link stores the owning EsbService through
 * the ESB_SERVICE_ID join column. equals and hashCode use only the four String fields and leave
 * out that link.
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
 * ESB服务入参<br/>
 */
@Entity
@Table(name = "YOUI_ESB_SERVICE_INPUT")
public class EsbServiceInput implements Domain {

	/**
	 * Java serialization compares this number to check class compatibility, so changing it breaks
	 * previously serialized instances.
	 */
	private static final long serialVersionUID = -2935446339669857963L;

	/**
	 * NAME_EXPRESSION<br/>
	 */
	@Column(name = "NAME_EXPRESSION")
	@Length(max = 2048)
	private String nameExpression;

	/**
	 * ESB_SERVICE_INPUT_CAPTION<br/>
	 */
	@Column(name = "ESB_SERVICE_INPUT_CAPTION")
	@Length(max = 80)
	private String esbServiceInputCaption;

	/**
	 * INPUT_EXPRESSION<br/>
	 */
	@Column(name = "INPUT_EXPRESSION")
	@Length(max = 2048)
	private String inputExpression;

	/**
	 * ESB_SERVICE_INPUT_ID<br/>
	 * <code>@Id</code><br/>
	 * <code>@GeneratedValue(generator = "system-uuid")</code><br/>
	 * <code>@GenericGenerator(name = "system-uuid", strategy = "uuid.hex")</code>
	 * <br/>
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid.hex")
	@Column(name = "ESB_SERVICE_INPUT_ID")
	@Length(max = 32)
	private String esbServiceInputId;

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
		// The expression is stored as given, up to 2048 characters, and the entity does not
		// evaluate or validate it.
		return nameExpression;
	}

	public void setNameExpression(String nameExpression) {
		this.nameExpression = nameExpression;
	}

	/**
	 * <p>
	 * esb_service_input_caption<br/>
	 * </p>
	 * <p>
	 * ESB_SERVICE_INPUT_CAPTION<br/>
	 * </p>
	 */
	public String getEsbServiceInputCaption() {
		return esbServiceInputCaption;
	}

	public void setEsbServiceInputCaption(String esbServiceInputCaption) {
		this.esbServiceInputCaption = esbServiceInputCaption;
	}

	/**
	 * <p>
	 * input_expression<br/>
	 * </p>
	 * <p>
	 * INPUT_EXPRESSION<br/>
	 * </p>
	 */
	public String getInputExpression() {
		return inputExpression;
	}

	public void setInputExpression(String inputExpression) {
		this.inputExpression = inputExpression;
	}

	/**
	 * <p>
	 * esb_service_input_id<br/>
	 * </p>
	 * <p>
	 * ESB_SERVICE_INPUT_ID<br/>
	 * </p>
	 */
	public String getEsbServiceInputId() {
		return esbServiceInputId;
	}

	public void setEsbServiceInputId(String esbServiceInputId) {
		this.esbServiceInputId = esbServiceInputId;
	}

	/**
	 * <p>
	 * 所属ESB服务<br/>
	 * 
	 * </p>
	 */
	public EsbService getEsbService() {
		return esbService;
	}

	/**
	 * The owner is written to the ESB_SERVICE_ID column on persist, and it takes no part in equals
	 * or hashCode.
	 */
	public void setEsbService(EsbService esbService) {
		this.esbService = esbService;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((nameExpression == null) ? 0 : nameExpression.hashCode());
		result = prime
				* result
				+ ((esbServiceInputCaption == null) ? 0
						: esbServiceInputCaption.hashCode());
		result = prime
				* result
				+ ((inputExpression == null) ? 0 : inputExpression.hashCode());
		// The generated id is included, so assigning the id on save changes the hash of an
		// instance already placed in a hash-based collection.
		result = prime
				* result
				+ ((esbServiceInputId == null) ? 0 : esbServiceInputId
						.hashCode());
		return result;
	}

	/**
	 * Compares the four String fields with null-safe checks. Two inputs with equal fields but
	 * different owning services are still equal, because esbService is not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses an exact class match, so a subclass instance, such as a runtime-generated proxy,
		// never equals a plain EsbServiceInput.
		if (getClass() != obj.getClass())
			return false;
		EsbServiceInput other = (EsbServiceInput) obj;
		if (nameExpression == null) {
			if (other.nameExpression != null)
				return false;
		} else if (!nameExpression.equals(other.nameExpression))
			return false;
		if (esbServiceInputCaption == null) {
			if (other.esbServiceInputCaption != null)
				return false;
		} else if (!esbServiceInputCaption.equals(other.esbServiceInputCaption))
			return false;
		if (inputExpression == null) {
			if (other.inputExpression != null)
				return false;
		} else if (!inputExpression.equals(other.inputExpression))
			return false;
		if (esbServiceInputId == null) {
			if (other.esbServiceInputId != null)
				return false;
		} else if (!esbServiceInputId.equals(other.esbServiceInputId))
			return false;
		// Reached only when all four String fields matched.
		return true;
	}

	@Override
	public String toString() {
		// Object.toString prints the class name, '@' and the hex form of the overridden hashCode,
		// so the text changes whenever a hashed field changes.
		return super.toString();
	}

}
