/*
 * JPA entity mapped to table YOUI_ESB_SERVICE that holds one service record as eight String
 * columns, each capped by a Hibernate Validator length limit. The key is produced by Hibernate's
 * uuid.hex generator, a 32-character hex string, which fits the 32-character limit on the id
 * column. The plain getters and setters carry no logic of their own. equals and hashCode compare
 * every field, the id included, so an instance behaves as a value whose identity shifts whenever
 * any column changes.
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
 * ESB服务<br/>
 */
@Entity
@Table(name = "YOUI_ESB_SERVICE")
public class EsbService implements Domain {

	/**
	 * Java serialization compares this number to check class compatibility, so changing it makes
	 * previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 5090164405950145159L;

	/**
	 * 创建时间<br/>
	 */
	@Column(name = "CREATE_TIME")
	@Length(max = 20)
	private String createTime;

	/**
	 * ESB_SERVICE_INTERFACE<br/>
	 */
	@Column(name = "ESB_SERVICE_INTERFACE")
	@Length(max = 100)
	private String esbServiceInterface;

	/**
	 * ESB_SERVICE_CAPTION<br/>
	 */
	@Column(name = "ESB_SERVICE_CAPTION")
	@Length(max = 80)
	private String esbServiceCaption;

	/**
	 * ESB_SERVICE_ID<br/>
	 * <code>@Id</code><br/>
	 * <code>@GeneratedValue(generator = "system-uuid")</code><br/>
	 * <code>@GenericGenerator(name = "system-uuid", strategy = "uuid.hex")</code>
	 * <br/>
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid.hex")
	@Column(name = "ESB_SERVICE_ID")
	@Length(max = 32)
	private String esbServiceId;

	/**
	 * ESB_SERVICE_VERSION<br/>
	 */
	@Column(name = "ESB_SERVICE_VERSION")
	@Length(max = 20)
	private String esbServiceVersion;

	/**
	 * ESB_SERVICE_CODE<br/>
	 */
	@Column(name = "ESB_SERVICE_CODE")
	@Length(max = 20)
	private String esbServiceCode;

	/**
	 * 更新时间<br/>
	 */
	@Column(name = "UPDATE_TIME")
	@Length(max = 20)
	private String updateTime;

	/**
	 * ESB_SERVICE_NAME<br/>
	 */
	@Column(name = "ESB_SERVICE_NAME")
	@Length(max = 60)
	private String esbServiceName;

	/**
	 * <p>
	 * create_time<br/>
	 * </p>
	 * <p>
	 * 创建时间<br/>
	 * </p>
	 */
	public String getCreateTime() {
		// Both timestamps are kept as Strings of at most 20 characters, and the entity neither
		// parses nor checks their format.
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * <p>
	 * esb_service_interface<br/>
	 * </p>
	 * <p>
	 * ESB_SERVICE_INTERFACE<br/>
	 * </p>
	 */
	public String getEsbServiceInterface() {
		return esbServiceInterface;
	}

	public void setEsbServiceInterface(String esbServiceInterface) {
		this.esbServiceInterface = esbServiceInterface;
	}

	/**
	 * <p>
	 * esb_service_caption<br/>
	 * </p>
	 * <p>
	 * ESB_SERVICE_CAPTION<br/>
	 * </p>
	 */
	public String getEsbServiceCaption() {
		return esbServiceCaption;
	}

	public void setEsbServiceCaption(String esbServiceCaption) {
		this.esbServiceCaption = esbServiceCaption;
	}

	/**
	 * <p>
	 * esb_service_id<br/>
	 * </p>
	 * <p>
	 * ESB_SERVICE_ID<br/>
	 * </p>
	 */
	public String getEsbServiceId() {
		return esbServiceId;
	}

	/**
	 * A hand-set id must stay within 32 characters, and changing it also changes equals and
	 * hashCode.
	 */
	public void setEsbServiceId(String esbServiceId) {
		this.esbServiceId = esbServiceId;
	}

	/**
	 * <p>
	 * esb_service_version<br/>
	 * </p>
	 * <p>
	 * ESB_SERVICE_VERSION<br/>
	 * </p>
	 */
	public String getEsbServiceVersion() {
		return esbServiceVersion;
	}

	public void setEsbServiceVersion(String esbServiceVersion) {
		this.esbServiceVersion = esbServiceVersion;
	}

	/**
	 * <p>
	 * esb_service_code<br/>
	 * </p>
	 * <p>
	 * ESB_SERVICE_CODE<br/>
	 * </p>
	 */
	public String getEsbServiceCode() {
		return esbServiceCode;
	}

	public void setEsbServiceCode(String esbServiceCode) {
		this.esbServiceCode = esbServiceCode;
	}

	/**
	 * <p>
	 * update_time<br/>
	 * </p>
	 * <p>
	 * 更新时间<br/>
	 * </p>
	 */
	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * <p>
	 * esb_service_name<br/>
	 * </p>
	 * <p>
	 * ESB_SERVICE_NAME<br/>
	 * </p>
	 */
	public String getEsbServiceName() {
		return esbServiceName;
	}

	public void setEsbServiceName(String esbServiceName) {
		this.esbServiceName = esbServiceName;
	}

	/**
	 * Folds each field's hash in declaration order as result = 31 * result + h, using 0 for a null
	 * field. For an instance with every field null, the result is 31^8 = 852891037441, which wraps
	 * in int to -1807454463.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((createTime == null) ? 0 : createTime.hashCode());
		result = prime
				* result
				+ ((esbServiceInterface == null) ? 0 : esbServiceInterface
						.hashCode());
		result = prime
				* result
				+ ((esbServiceCaption == null) ? 0 : esbServiceCaption
						.hashCode());
		// The generated id is part of the hash, so an instance put in a HashSet before it is saved
		// cannot be found once the generator assigns its id.
		result = prime * result
				+ ((esbServiceId == null) ? 0 : esbServiceId.hashCode());
		result = prime
				* result
				+ ((esbServiceVersion == null) ? 0 : esbServiceVersion
						.hashCode());
		result = prime * result
				+ ((esbServiceCode == null) ? 0 : esbServiceCode.hashCode());
		result = prime * result
				+ ((updateTime == null) ? 0 : updateTime.hashCode());
		result = prime * result
				+ ((esbServiceName == null) ? 0 : esbServiceName.hashCode());
		return result;
	}

	/**
	 * Two services are equal only when all eight fields match, so two records with different ids
	 * never compare equal even if every other column is identical.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass instead of instanceof, so an instance of any subclass, such as a
		// runtime-generated proxy, is never equal to a plain EsbService.
		if (getClass() != obj.getClass())
			return false;
		EsbService other = (EsbService) obj;
		// Each field is checked the same way: two nulls match, one null does not, and otherwise
		// String.equals decides.
		if (createTime == null) {
			if (other.createTime != null)
				return false;
		} else if (!createTime.equals(other.createTime))
			return false;
		if (esbServiceInterface == null) {
			if (other.esbServiceInterface != null)
				return false;
		} else if (!esbServiceInterface.equals(other.esbServiceInterface))
			return false;
		if (esbServiceCaption == null) {
			if (other.esbServiceCaption != null)
				return false;
		} else if (!esbServiceCaption.equals(other.esbServiceCaption))
			return false;
		if (esbServiceId == null) {
			if (other.esbServiceId != null)
				return false;
		} else if (!esbServiceId.equals(other.esbServiceId))
			return false;
		if (esbServiceVersion == null) {
			if (other.esbServiceVersion != null)
				return false;
		} else if (!esbServiceVersion.equals(other.esbServiceVersion))
			return false;
		if (esbServiceCode == null) {
			if (other.esbServiceCode != null)
				return false;
		} else if (!esbServiceCode.equals(other.esbServiceCode))
			return false;
		if (updateTime == null) {
			if (other.updateTime != null)
				return false;
		} else if (!updateTime.equals(other.updateTime))
			return false;
		if (esbServiceName == null) {
			if (other.esbServiceName != null)
				return false;
		} else if (!esbServiceName.equals(other.esbServiceName))
			return false;
		// Reached only after all eight fields matched.
		return true;
	}

	@Override
	public String toString() {
		// Object.toString prints the class name, '@' and the hex form of hashCode(), so it uses
		// the field-based hash and the output changes whenever a field changes.
		return super.toString();
	}

}
