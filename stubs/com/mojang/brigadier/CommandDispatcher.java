// Stand-in for Mojang's brigadier: the members this mod uses.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private static final String UNKNOWN = "Unknown or incomplete command";
    private static final String INCORRECT = "Incorrect argument for command";

    private final LiteralCommandNode<S> root = new LiteralCommandNode<>("", null);

    public CommandDispatcher() {
    }

    /** Adds the literal to the tree (merging with one of the same name) and returns the node now in the tree. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return (LiteralCommandNode<S>) root.getChild(node.getName());
    }

    /** Parses words separated by single spaces against the tree and runs the last matched node's command. */
    public int execute(String input, S source) throws CommandSyntaxException {
        String[] words = input.split(" ", -1);
        Map<String, Object> arguments = new LinkedHashMap<>();

        CommandNode<S> first = root.getChild(words[0]);
        if (!(first instanceof LiteralCommandNode)) {
            throw new CommandSyntaxException(UNKNOWN);
        }
        CommandNode<S> node = first;
        for (int i = 1; i < words.length; i++) {
            node = step(node, words[i], arguments);
            if (node == null) {
                throw new CommandSyntaxException(INCORRECT);
            }
        }

        Command<S> command = node.getCommand();
        if (command == null) {
            throw new CommandSyntaxException(UNKNOWN);
        }
        return command.run(new CommandContext<>(source, input, arguments));
    }

    /** The child of node matching word (literals first, then arguments in order), or null. */
    private CommandNode<S> step(CommandNode<S> node, String word, Map<String, Object> arguments) {
        CommandNode<S> literal = node.getChild(word);
        if (literal instanceof LiteralCommandNode) {
            return literal;
        }
        for (CommandNode<S> child : node.getChildren()) {
            if (child instanceof ArgumentCommandNode) {
                try {
                    Object value = ((ArgumentCommandNode<S, ?>) child).getType().parse(word);
                    arguments.put(child.getName(), value);
                    return child;
                } catch (CommandSyntaxException e) {
                    // try the next argument child
                }
            }
        }
        return null;
    }
}
