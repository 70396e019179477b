/*
 * Stand-in for the obfuscated JSON stream reader HttpUtil reads feedback with: each call is
 * handed on to Gson's JsonReader (a beginArray, b endArray, c beginObject, d endObject,
 * e hasNext, f nextName, g nextString, h skipValue).
 */
package com.a.a.b;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public class a {
	private final JsonReader reader;

	public a(Reader in) {
		reader = new JsonReader(in);
	}

	public void a() throws IOException {
		reader.beginArray();
	}

	public void b() throws IOException {
		reader.endArray();
	}

	public void c() throws IOException {
		reader.beginObject();
	}

	public void d() throws IOException {
		reader.endObject();
	}

	public boolean e() throws IOException {
		return reader.hasNext();
	}

	public String f() throws IOException {
		return reader.nextName();
	}

	public String g() throws IOException {
		return reader.nextString();
	}

	public void h() throws IOException {
		reader.skipValue();
	}
}
