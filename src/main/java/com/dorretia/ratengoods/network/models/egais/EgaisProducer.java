/*
 * Gson model of a producer or importer entry nested in a product record; every field is a string
 * filled from the matching JSON key and returned unchanged by its getter, with no setters or other
 * logic.
 */
package com.dorretia.ratengoods.network.models.egais;

import com.google.gson.annotations.SerializedName;

public class EgaisProducer {

	@SerializedName("id")
	private String id;
	@SerializedName("fsrarid")
	private String fsrarid;
	@SerializedName("inn")
	private String inn;
	@SerializedName("kpp")
	private String kpp;
	@SerializedName("fullname")
	private String fullName;
	@SerializedName("shortname")
	private String shortName;
	@SerializedName("address")
	private String address;
	@SerializedName("country")
	private String country;
	@SerializedName("region")
	private String region;
	@SerializedName("refresh_date")
	private String refreshDate;

	public String getId() {
		return id;
	}

	public String getFSRARid() {
		return fsrarid;
	}

	public String getINN() {
		return inn;
	}

	public String getKPP() {
		return kpp;
	}

	public String getFullName() {
		return fullName;
	}

	public String getShortName() {
		return shortName;
	}

	public String getAddress() {
		return address;
	}

	public String getCountry() {
		return country;
	}

	public String getRegion() {
		return region;
	}

	public String getRefreshDate() {
		return refreshDate;
	}
}
