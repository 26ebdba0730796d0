/*
 * Static lookups for a scanned host: its MAC from the kernel ARP table, its vendor from a local
 * SQLite table keyed by uppercase MAC, and its NetBIOS host name. The MAC and host-name lookups
 * return a fallback when nothing is found or a caught error occurs. The vendor lookup returns null
 * when no row matches.
 */
package com.zalritec.wifinetscan;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import jcifs.netbios.NbtAddress;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Network related utilities.
 */
public class NetworkUtils  {

  
 
  // Looks up the MAC address of the given IP address in the ARP table.
  // Returns "00:00:00:00:00:00" if the address is not found.
  public static String lookupMacFromArp(String address) {
	  String macAddr="00:00:00:00:00:00";
	    try { 
	    Pattern p;
	    Matcher m;
	    if(address!=null){
	    	        p = Pattern.compile(String.format("^%s\\s+0x1\\s+0x2\\s+([:0-9a-fA-F]+)\\s+\\*\\s+\\w+$", address.replace(".", "\\.")));
	        m = null;
	    	        BufferedReader fstream = new BufferedReader(new FileReader("/proc/net/arp"), 8192);
    while (true) {
      String line = fstream.readLine();
      if (line == null) {
        break;
      }
      m = p.matcher(line);
      if (m.matches()) {
        // Retain the MAC address.
        macAddr = m.group(1);
        break;
      }
    }
    fstream.close();
	    }
 
	    } catch (IllegalStateException e) {
	      }      catch(IOException e){}

	    return macAddr;
	  }

  public static String lookupVendor(String mac){
		
		String  vendor = null;
		Log.e("f", "e"+mac);
		SQLiteDatabase db = SQLiteDatabase.openDatabase("data/data/com.zalritec.wifinetscan/databases/vendr.db", null, SQLiteDatabase.OPEN_READWRITE);
		Cursor cur = db.rawQuery("select * from vndrinfo where mac=?", new String[] { mac.toUpperCase() });
		if (cur != null)
	    {	     
	      // This outer while runs at most once because of the break below. The inner loop stops at
	      // the first row with a non-empty name; if no row has one, vendor keeps the last row's
	      // value, and with no rows it stays null.
	      while(cur.moveToFirst()){
	      	cur.moveToFirst();
	      	while ( !cur.isAfterLast() ) {
	      		vendor=cur.getString(cur.getColumnIndex("name"));
	      		 if(vendor!=null&&vendor.length()>0){
	      			Log.e("e", "e"+vendor);
	      			break;
	      		  }
	      		cur.moveToNext();
	          } 
	            break;
	      }
	      cur.close();
	    }
		db.close();
		return vendor;
		
	}
	  public static String lookupHostName(String ip){
			String hostName="";
			
			try {
			// Queries the IP for its NetBIOS names and returns the first non-group name; if there
			// is none, or an UnknownHostException is thrown, the empty string is returned.
			for (NbtAddress host : NbtAddress.getAllByAddress(NbtAddress.getByName(ip))) {
			     if (host.isGroupAddress()) {
			         continue;
			     }
				    return host.getHostName();
				}
			} catch (UnknownHostException e) {
			e.printStackTrace();
			} 

			
		return hostName;
		  
	  }
}
