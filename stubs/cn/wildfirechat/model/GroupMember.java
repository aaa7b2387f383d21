// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): a member of a chat group.
package cn.wildfirechat.model;

public class GroupMember {
    public enum GroupMemberType {
        Normal(0);

        private final int value;

        GroupMemberType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }
}
