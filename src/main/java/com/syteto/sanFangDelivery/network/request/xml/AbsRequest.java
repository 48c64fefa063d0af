/*
 * Gives subclasses one way to become XML text. getStringXml serializes the runtime object with
 * Simple XML, so the subclass's annotations decide the output. It returns an empty string when
 * serialization fails.
 */
package com.syteto.sanFangDelivery.network.request.xml;

import android.util.Log;

import com.syteto.sanFangDelivery.BuildConfig;

import java.io.StringWriter;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public abstract class AbsRequest implements IRequest {
    @Override
    public String getStringXml() {
        String strXML = "";
        StringWriter strWtr = new StringWriter();
        // 获取序列化实例
        Serializer serializer = new Persister();
        try {
            // 序列化流
            serializer.write(this, strWtr);
            // Read only after write succeeds, so a failure returns the empty string and never the
            // partial output left in the writer.
            strXML = strWtr.toString();
            if (BuildConfig.DEBUG) {
                Log.e("上传内容", strXML);
            }
        } catch (Exception e) {
            Log.e("AbsRequest", "XML serialisation failed", e);
        }
        return strXML;
    }
}
