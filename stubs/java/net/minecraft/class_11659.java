// Stand-in for the render queue (after 1.21.3).
package net.minecraft;

public class class_11659 {
}
