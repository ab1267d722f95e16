/*
 * Supplies a networking component with its settings: network interfaces and addresses, a local
 * address, IPv6 preference, TTL and port. It also selects an address on an interface and converts
 * addresses to bytes.
 */
package app.core;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Iterator;

public interface NetworkAddressResolver {

    public Iterator<InetAddress> getInetAddresses();

    public InetAddress getLocalAddress();

    public boolean isPreferIpv6();

    public Iterator<NetworkInterface> getNetworkInterfaces();

    public int getTtl();

    public InetAddress findAddress(NetworkInterface networkInterface, boolean ipv6, InetAddress forAddress) throws IllegalStateException;

    public int getPort();

    public byte[] getAddressBytes(InetAddress address);

}
