// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

public class ResourceLocationAdapter extends TypeAdapter<ResourceLocation> {
    public static final ResourceLocationAdapter ADAPTER = new ResourceLocationAdapter();

    @Override
    public void write(JsonWriter out, ResourceLocation value) throws IOException {
        out.value(value.toString());
    }

    @Override
    public ResourceLocation read(JsonReader in) throws IOException {
        return new ResourceLocation(in.nextString());
    }
}
