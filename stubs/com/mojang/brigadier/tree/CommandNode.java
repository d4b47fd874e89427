// Stand-in for Mojang's brigadier: the members this mod uses.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CommandNode<S> {
    private final String name;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private Command<S> command;

    protected CommandNode(String name, Command<S> command) {
        this.name = name;
        this.command = command;
    }

    public String getName() {
        return name;
    }

    public Command<S> getCommand() {
        return command;
    }

    public Collection<CommandNode<S>> getChildren() {
        return children.values();
    }

    public CommandNode<S> getChild(String name) {
        return children.get(name);
    }

    /** Adds child; a child of the same name and kind is merged (new command wins, children merged), otherwise replaced. */
    public void addChild(CommandNode<S> child) {
        CommandNode<S> existing = children.get(child.getName());
        if (existing != null && existing.getClass() == child.getClass()) {
            if (child.command != null) {
                existing.command = child.command;
            }
            for (CommandNode<S> grandchild : child.getChildren()) {
                existing.addChild(grandchild);
            }
        } else {
            children.put(child.getName(), child);
        }
    }
}
