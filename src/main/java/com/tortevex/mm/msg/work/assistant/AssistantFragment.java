package com.tortevex.mm.msg.work.assistant;

/**
 * 助手列表
 */

public class AssistantFragment  {
}
