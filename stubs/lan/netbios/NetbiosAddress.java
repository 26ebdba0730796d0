/*
 * Replacement for the NetBIOS name library that NetworkUtils.lookupHostName calls: the members it
 * calls, handing the work on to jcifs.netbios.NbtAddress from jcifs:jcifs.
 */
package lan.netbios;

import jcifs.netbios.NbtAddress;

import java.net.UnknownHostException;

public class NetbiosAddress {
    private final NbtAddress address;

    private NetbiosAddress(NbtAddress address) {
        this.address = address;
    }

    public static NetbiosAddress getByName(String host) throws UnknownHostException {
        return new NetbiosAddress(NbtAddress.getByName(host));
    }

    // Asks the host itself for all the names that it holds (a node status query).
    public static NetbiosAddress[] getAllByAddress(NetbiosAddress address) throws UnknownHostException {
        NbtAddress[] names = NbtAddress.getAllByAddress(address.address);
        NetbiosAddress[] result = new NetbiosAddress[names.length];
        for (int i = 0; i < names.length; i++) {
            result[i] = new NetbiosAddress(names[i]);
        }
        return result;
    }

    public boolean isGroupAddress() throws UnknownHostException {
        return address.isGroupAddress();
    }

    public String getHostName() {
        return address.getHostName();
    }
}
