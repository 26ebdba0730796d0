package com.zalritec.wifinetscan;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * The Wi-Fi network to scan, as WifiManager reports it. Addresses are numbers with the first octet
 * highest.
 */
class Scanner {
	// This device's address and the gateway's.
	final long address, gateway;
	// The network's own address, and the offsets of its first and last host from it.
	final long baseAddress, startAddress, endAddress;
	final String bssid;
	final int linkSpeed;

	Scanner(Context context) {
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		DhcpInfo dhcp = wifiManager.getDhcpInfo();
		WifiInfo info = wifiManager.getConnectionInfo();
		address = hostOrder(dhcp.ipAddress);
		gateway = hostOrder(dhcp.gateway);
		long netmask = hostOrder(dhcp.netmask);
		baseAddress = address & netmask;
		// The hosts lie between the network's own address and its broadcast address.
		startAddress = 1;
		endAddress = (~netmask & 0xffffffffL) - 1;
		bssid = info.getBSSID();
		linkSpeed = info.getLinkSpeed();
	}

	// DhcpInfo keeps the first octet in the lowest byte.
	private static long hostOrder(int address) {
		return Integer.reverseBytes(address) & 0xffffffffL;
	}

	static String format(long address) {
		return (address >> 24 & 255) + "." + (address >> 16 & 255) + "." + (address >> 8 & 255) + "." + (address & 255);
	}
}
