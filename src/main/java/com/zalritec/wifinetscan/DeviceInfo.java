package com.zalritec.wifinetscan;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parcelable so that a found device can travel in an Intent extra. DeviceDetailsActivity reads it
 * under the key "device".
 */
public class DeviceInfo implements Parcelable {

	// Public attributes about the device.
	public String ipAddress; ///< IPv4 address of the device.
	public String hostName; ///< Hostname of the device, if known.
	public String macAddress; ///< MAC address of the device.
	public String fallbackName; ///< Name of the device to use if it is not
									// known.
	public String label; ///< Label of the device.
	public String vendor; /// < vendor of the device.
	public int deviceType; ///< Type of the device (0 is a router, 2 a mobile device).
	public int scanState; ///< Scan state of the device.
	public int index; ///< Internal index value for the device.
	public int latency; ///< Latency of the device.

	public int linkSpeed;  // speed of the connection in Mbps .

	// Extra information about the device.
	public HashMap extraInfo;

	// Details about the device.
	public HashMap details;

	// Open ports of the device.
	public ArrayList openPorts;

	// Services of the device.
	public ArrayList services;

	// Initializes the device to defaults.
	public DeviceInfo() {
		// Type 1 is neither router (0) nor mobile (2). The detail screen shows such a device as a
		// desktop, or as an error when the MAC is still the zero default and scanState is not 1.
		deviceType = 1;
		scanState = 1;
		index = 0;
		latency = 0;
		ipAddress = null;
		hostName = null;
		// Same value that lookupMacFromArp returns when no ARP entry is found. The detail screen
		// compares against this exact string.
		macAddress = "00:00:00:00:00:00";
		fallbackName = "Unknown";
		label = "Unknown";
		extraInfo = null;
		details = null;
		openPorts = null;
		services = null;
		vendor="UnKnown";
		linkSpeed=0;
	}

	// Re-constructs a device information object from a parcel.
	public DeviceInfo(Parcel in) {
		readFromParcel(in);
	}
	
	/**
	 * Fields must be read in exactly the order writeToParcel writes them. A new field must be
	 * added at the same position in both methods.
	 */
	private void readFromParcel(Parcel in) {
		this.deviceType = in.readInt();
		this.scanState = in.readInt();
		this.ipAddress = in.readString();
		this.hostName = in.readString();
		this.macAddress = in.readString();
		this.fallbackName = in.readString();
		this.label = in.readString();
		this.latency = in.readInt();
		this.index = in.readInt();
		this.extraInfo = in.readHashMap(null);
		this.details = in.readHashMap(null);
		// List elements are resolved through the class loader of Integer.
		this.openPorts = in.readArrayList(Integer.class
				.getClassLoader());
		this.services = in.readArrayList(Integer.class
				.getClassLoader());
		this.vendor= in.readString();
		this.linkSpeed =in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.deviceType);
		dest.writeInt(this.scanState);
		dest.writeString(this.ipAddress);
		dest.writeString(this.hostName);
		dest.writeString(this.macAddress);
		dest.writeString(this.fallbackName);
		dest.writeString(this.label);
		dest.writeInt(this.latency);
		dest.writeInt(this.index);
		dest.writeMap(this.extraInfo);
		dest.writeMap(this.details);
		dest.writeList(this.openPorts);
		dest.writeList(this.services);
		dest.writeString(this.vendor);
		dest.writeInt(this.linkSpeed);
	}

	/**
	 * Android looks up this public static field by the name CREATOR, so renaming it breaks
	 * unparcelling.
	 */
	public static final Parcelable.Creator CREATOR = new DeviceCreator();

}
