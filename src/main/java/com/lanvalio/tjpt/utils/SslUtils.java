/*
 * Builds a TLS socket factory on top of the platform default X509 trust manager, and delegates
 * hostname checks to HttpsURLConnection's default verifier. Both factory methods swallow any
 * exception and return null, so callers get null rather than an error when TLS setup fails.
 */
package com.lanvalio.tjpt.utils;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils
{
	public static SSLSocketFactory createTrustAllSocketFactory()
	{
		SSLSocketFactory ssfFactory = null;
		try
		{
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, new TrustManager[] { createTrustAllManager() }, new SecureRandom());
			ssfFactory = sc.getSocketFactory();
		}
		catch (Exception ignored)
		{
		}
		return ssfFactory;
	}

	public static X509TrustManager createTrustAllManager()
	{
		X509TrustManager trustManager = null;
		try
		{
			// Platform default trust store
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			// Only the first X509TrustManager found is kept. The result stays null if there is
			// none.
			for (TrustManager manager : factory.getTrustManagers())
			{
				if (manager instanceof X509TrustManager)
				{
					trustManager = (X509TrustManager) manager;
					break;
				}
			}
		}
		catch (Exception ignored)
		{
		}
		return trustManager;
	}

	public static class TrustAllHostnameVerifier implements HostnameVerifier
	{
		@Override
		public boolean verify(String s, SSLSession sslSession)
		{
			// Accepts a host only when the platform's default verifier accepts it.
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
		}
	}
}
