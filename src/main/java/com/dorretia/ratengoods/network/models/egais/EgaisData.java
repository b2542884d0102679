/*
 * Gson model of one product record: maps JSON keys, including nested producer and importer
 * objects, onto fields that are only read through getters. deserialize and serialize each build a
 * fresh Gson and convert the whole object from or to JSON, using the same @SerializedName keys
 * both ways, so a record can be stored as a string and read back.
 */
package com.dorretia.ratengoods.network.models.egais;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class EgaisData {

	@SerializedName("id")
	private String id;
	@SerializedName("refresh_date")
	private String refreshDate;
	@SerializedName("alccode")
	private String alcoCode;
	@SerializedName("fullname")
	private String fullName;
	@SerializedName("capacity")
	private float capacity;
	@SerializedName("vcode")
	private String typeCode;
	@SerializedName("alcvolume")
	private float sturdiness;
	@SerializedName("producer")
	private EgaisProducer producer;
	@SerializedName("producer_fsrarid")
	private String producerFsrarid;
	@SerializedName("importer")
	private EgaisProducer importer;
	@SerializedName("importer_fsrarid")
	private String importerFsrarid;

	/**
	 * Gson returns null for null or empty input, and malformed JSON throws a JsonSyntaxException
	 * that is not caught here.
	 */
	public static EgaisData deserialize(String json) {
		Gson gson = new Gson();
		return gson.fromJson(json, EgaisData.class);
	}

	public String getTypeCode() {
		return typeCode;
	}

	public float getCapacity() {
		return capacity;
	}

	public EgaisProducer getProducer() {
		return producer;
	}

	public String getProducerFsrarid() {
		return producerFsrarid;
	}

	public String getAlcoCode() {
		return alcoCode;
	}

	public float getSturdiness() {
		return sturdiness;
	}

	public EgaisProducer getImporter() {
		return importer;
	}

	public String getRefreshDate() {
		return refreshDate;
	}

	public String getFullName() {
		return fullName;
	}

	public String getImporterFSRARid() {
		return importerFsrarid;
	}

	public String getId() {
		return id;
	}

	public String serialize() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}
}
