// Stand-in for Forge (the host mod loader, not served by any registry): plain state for what this mod calls.
package net.minecraftforge.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.command.CommandSource;
import net.minecraftforge.fml.ModLoader;

/**
 * The server start: loads the mod named by the first argument, then runs each line of standard
 * input as a console command, each with a new source as the host gives it, printing its feedback
 * or its error, until the input ends.
 */
public class ServerLauncher {
    public static void main(String[] args) throws Exception {
        CommandDispatcher<CommandSource> dispatcher = ModLoader.load(args[0]);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        System.out.println("Server started; type a command.");
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (line.trim().isEmpty()) continue;
            try {
                dispatcher.execute(line.trim(), new CommandSource());
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
