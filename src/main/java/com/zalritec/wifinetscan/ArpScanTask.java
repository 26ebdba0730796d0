package com.zalritec.wifinetscan;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Walks the host addresses of the Wi-Fi network. Each is probed, so that the system's ARP table
 * learns it, and each that answers or has an ARP entry is reported as a device.
 */
class ArpScanTask extends ScanTask {
	private static final String ZERO_MAC = "00:00:00:00:00:00";
	// How long a probe waits for an answer, in ms.
	private static final int PROBE_TIMEOUT = 200;

	private final Scanner scanner;

	ArpScanTask(ScanListener listener, Scanner scanner) {
		super(listener);
		this.scanner = scanner;
		setRange(scanner.baseAddress, scanner.startAddress, scanner.endAddress);
	}

	@Override
	protected Void scanInBackground(Void... params) {
		for (long i = startAddress; i <= endAddress && !isCancelled(); i++) {
			DeviceInfo device = probe(baseAddress + i);
			doneCount++;
			// A null device reports the progress alone.
			publishProgress(new DeviceInfo[] { device });
		}
		return null;
	}

	// Returns the device at the address, or null when nothing is found there.
	private DeviceInfo probe(long address) {
		String ip = Scanner.format(address);
		boolean reachable = false;
		try {
			reachable = InetAddress.getByName(ip).isReachable(PROBE_TIMEOUT);
		} catch (IOException e) {
		}
		String mac = NetworkUtils.lookupMacFromArp(ip);
		if (!reachable && mac.equals(ZERO_MAC)) {
			return null;
		}
		DeviceInfo device = new DeviceInfo();
		device.ipAddress = ip;
		device.macAddress = mac;
		if (address == scanner.gateway) {
			device.deviceType = 0;
			device.macAddress = scanner.bssid;
			device.linkSpeed = scanner.linkSpeed;
		} else if (address == scanner.address) {
			device.deviceType = 2;
		}
		// The zero MAC is no vendor's prefix: the default vendor stays.
		if (!device.macAddress.equals(ZERO_MAC)) {
			device.vendor = NetworkUtils.lookupVendor(device.macAddress.substring(0, 8));
		}
		String name = NetworkUtils.lookupHostName(ip);
		if (name.length() > 0) {
			device.hostName = name;
		}
		return device;
	}
}
