/*
 * Maps one data item to a row of YOUI_ESB_DATA_ELEMENT, holding a Hibernate-generated 32-character
 * hex id plus a code, name and caption capped at 20, 60 and 80 characters. The accessors only read
 * and write the fields. equals and hashCode are built from all four fields, the id included. So an
 * unsaved instance, whose id is still null, differs from the same data once saved. Its hash also
 * changes when Hibernate fills in the id.
 */
package com.braranex.esb.esbmng.entity;

import com.braranex.framework.core.dataobj.Domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.validator.Length;

/**
 * 业务服务-数据项定义<br/>
 */
@Entity
@Table(name = "YOUI_ESB_DATA_ELEMENT")
public class EsbDataElement implements Domain {

	/**
	 * Fixed so that serialized instances stay readable after the class is recompiled.
	 */
	private static final long serialVersionUID = 1862390741533205877L;

	/**
	 * ESB_DATA_ELEMENT_ID<br/>
	 * <code>@Id</code><br/>
	 * <code>@GeneratedValue(generator = "system-uuid")</code><br/>
	 * <code>@GenericGenerator(name = "system-uuid", strategy = "uuid.hex")</code>
	 * <br/>
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid.hex")
	@Column(name = "ESB_DATA_ELEMENT_ID")
	@Length(max = 32)
	private String esbDataElementId;

	/**
	 * ESB_DATA_ELEMENT_CODE<br/>
	 */
	@Column(name = "ESB_DATA_ELEMENT_CODE")
	@Length(max = 20)
	private String esbDataElementCode;

	/**
	 * ESB_DATA_ELEMENT_NAME<br/>
	 */
	@Column(name = "ESB_DATA_ELEMENT_NAME")
	@Length(max = 60)
	private String esbDataElementName;

	/**
	 * ESB_DATA_ELEMENT_CAPTION<br/>
	 */
	@Column(name = "ESB_DATA_ELEMENT_CAPTION")
	@Length(max = 80)
	private String esbDataElementCaption;

	/**
	 * <p>
	 * esb_data_element_id<br/>
	 * </p>
	 * <p>
	 * ESB_DATA_ELEMENT_ID<br/>
	 * </p>
	 */
	public String getEsbDataElementId() {
		return esbDataElementId;
	}

	public void setEsbDataElementId(String esbDataElementId) {
		this.esbDataElementId = esbDataElementId;
	}

	/**
	 * <p>
	 * esb_data_element_code<br/>
	 * </p>
	 * <p>
	 * ESB_DATA_ELEMENT_CODE<br/>
	 * </p>
	 */
	public String getEsbDataElementCode() {
		return esbDataElementCode;
	}

	public void setEsbDataElementCode(String esbDataElementCode) {
		this.esbDataElementCode = esbDataElementCode;
	}

	/**
	 * <p>
	 * esb_data_element_name<br/>
	 * </p>
	 * <p>
	 * ESB_DATA_ELEMENT_NAME<br/>
	 * </p>
	 */
	public String getEsbDataElementName() {
		return esbDataElementName;
	}

	public void setEsbDataElementName(String esbDataElementName) {
		this.esbDataElementName = esbDataElementName;
	}

	/**
	 * <p>
	 * esb_data_element_caption<br/>
	 * </p>
	 * <p>
	 * ESB_DATA_ELEMENT_CAPTION<br/>
	 * </p>
	 */
	public String getEsbDataElementCaption() {
		return esbDataElementCaption;
	}

	public void setEsbDataElementCaption(String esbDataElementCaption) {
		this.esbDataElementCaption = esbDataElementCaption;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each field is folded in with the multiplier 31, and a null field adds 0. With all four
		// fields null, the result goes 1 → 31 → 961 → 29791 → 923521. The id is part of the hash,
		// so an instance stored in a hash set before it is saved is looked up under a different
		// hash afterwards.
		result = prime
				* result
				+ ((esbDataElementId == null) ? 0 : esbDataElementId.hashCode());
		result = prime
				* result
				+ ((esbDataElementCode == null) ? 0 : esbDataElementCode
						.hashCode());
		result = prime
				* result
				+ ((esbDataElementName == null) ? 0 : esbDataElementName
						.hashCode());
		result = prime
				* result
				+ ((esbDataElementCaption == null) ? 0 : esbDataElementCaption
						.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Checking identity first skips the field comparisons when the object is compared with
		// itself.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes rather than using instanceof, so a subclass instance never equals
		// an instance of this class; this keeps a.equals(b) and b.equals(a) in agreement.
		if (getClass() != obj.getClass())
			return false;
		EsbDataElement other = (EsbDataElement) obj;
		// Each field is handled the same way: null matches only null, otherwise String.equals
		// decides. All four must agree, matching the fields hashCode uses.
		if (esbDataElementId == null) {
			if (other.esbDataElementId != null)
				return false;
		} else if (!esbDataElementId.equals(other.esbDataElementId))
			return false;
		if (esbDataElementCode == null) {
			if (other.esbDataElementCode != null)
				return false;
		} else if (!esbDataElementCode.equals(other.esbDataElementCode))
			return false;
		if (esbDataElementName == null) {
			if (other.esbDataElementName != null)
				return false;
		} else if (!esbDataElementName.equals(other.esbDataElementName))
			return false;
		if (esbDataElementCaption == null) {
			if (other.esbDataElementCaption != null)
				return false;
		} else if (!esbDataElementCaption.equals(other.esbDataElementCaption))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Object.toString prints the class name and the hex of hashCode(). Because hashCode is
		// value-based, equal data items print the same text.
		return super.toString();
	}

}
