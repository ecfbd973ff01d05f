package app.event;

import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.UmengPageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Analytics breadcrumb: remembers which class opened which (from -> to edges) and the page beans
 * of the open pages, so an event can name the page it came from.
 */
public class NodeTracker {
    private static final NodeTracker INSTANCE = new NodeTracker();
    private final List<Node> nodes = new ArrayList<>();
    private final List<UmengPageBean> pages = new ArrayList<>();

    public static NodeTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void addNode(Node node) {
        nodes.add(node);
    }

    public synchronized void removeNodes(Class<?> cls) {
        String name = cls.getName();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (name.equals(nodes.get(i).toClass)) {
                nodes.remove(i);
            }
        }
    }

    public synchronized void addPage(UmengPageBean page) {
        pages.add(page);
    }

    public synchronized void removePage(UmengPageBean page) {
        pages.remove(page);
    }

    /**
     * Page id of the latest open page whose class opened destinClassName, or null.
     */
    public synchronized String getSourcePageId(String destinClassName) {
        for (int i = nodes.size() - 1; i >= 0; i--) {
            Node node = nodes.get(i);
            if (destinClassName.equals(node.toClass)) {
                for (int j = pages.size() - 1; j >= 0; j--) {
                    UmengPageBean page = pages.get(j);
                    if (node.fromClass != null && node.fromClass.equals(page.getmDestinClass())) {
                        return page.getDSL_Key_PageId();
                    }
                }
            }
        }
        return null;
    }

    public synchronized UmengPageBean getPageBean(String pageId) {
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pageId.equals(pages.get(i).getDSL_Key_PageId())) {
                return pages.get(i);
            }
        }
        return null;
    }
}
