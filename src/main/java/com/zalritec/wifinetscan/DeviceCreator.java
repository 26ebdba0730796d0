/*
 * Unmarshals DeviceInfo objects from a Parcel. The raw Creator methods delegate to typed helpers,
 * which call the DeviceInfo parcel constructor or allocate a DeviceInfo array.
 */
package com.zalritec.wifinetscan;

import android.os.Parcel;
import android.os.Parcelable;

class DeviceCreator implements Parcelable.Creator {
	  public DeviceInfo createDevice(Parcel source) {
	    return new DeviceInfo(source);
	  }

	  public DeviceInfo[] newDeviceArray(int size) {
	    return new DeviceInfo[size];
	  }

	@Override
	public Object createFromParcel(Parcel source) {
		return createDevice(source);
	}

	@Override
	public Object[] newArray(int size) {
		return newDeviceArray(size);
	}
	}
