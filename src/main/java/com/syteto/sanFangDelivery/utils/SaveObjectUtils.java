package com.syteto.sanFangDelivery.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps Serializable objects in the private SharedPreferences file named by the constructor, each
 * stored under its key as the Base64 text of its Java serialization.
 */
public class SaveObjectUtils {

    private final SharedPreferences preferences;

    public SaveObjectUtils(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Stores object under key; null removes the key. The object must be Serializable. */
    public void setObject(String key, Object object) {
        if (object == null) {
            preferences.edit().remove(key).apply();
            return;
        }
        String text = encode(object);
        if (text != null) {
            preferences.edit().putString(key, text).apply();
        }
    }

    /** The object stored under key, or null when none is stored or it is not a clazz. */
    public <T> T getObject(String key, Class<T> clazz) {
        Object object = decode(preferences.getString(key, null));
        return clazz.isInstance(object) ? clazz.cast(object) : null;
    }

    static String encode(Object object) {
        if (!(object instanceof Serializable)) {
            throw new IllegalArgumentException(object.getClass().getName() + " is not Serializable");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.flush();
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.close(out);
        }
    }

    static Object decode(String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            // stored by an older, incompatible class version, or damaged: treated as absent
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.close(in);
        }
    }
}
